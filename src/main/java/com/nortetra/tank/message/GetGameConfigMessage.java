/*
 * Asks for one config by name and reads back its name, version and url. decode puts only
 * configName into the params map. encode reads three strings from the buffer in order, and the
 * returned name overwrites configName.
 */
package com.nortetra.tank.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class GetGameConfigMessage extends AbstractMessage {

    private String configName; // 配置文件名
    private String version; // 版本号
    private String url; // 下载地址

    public GetGameConfigMessage() {
        super(131);
    }

    @Override
    public void encode(IoBuffer sr) {
        // The read order is name, version, url, and it must match the buffer layout.
        configName = sr.getString();
        version = sr.getString();
        url = sr.getString();
    }

    @Override
    public void decode(Map<String, Object> params) {
        // Only configName is sent; version and url come from the reply.
        params.put("configName", configName);
    }

    ///////////////////////////////////////

    public String getConfigName() {
        return configName;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
