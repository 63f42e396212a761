package com.nortetra.message.apk;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.io.File;
import java.util.Map;

/**
 * 下载资源文件（支持断点续传）
 */
public class DownloadResourcesMessage extends AbstractMessage {
	/** 本地保存路径 */
	private String filePath;
	/** 本地已下载的长度 */
	private int fileSize;
	/** 下载完成的文件 */
	private File file;

	/**
	 * Sends the file name and the length already on disk; message id 35.
	 */
	public DownloadResourcesMessage() {
		super(35);
	}

	/**
	 * The length of the partial file at filePath is taken at send time, so the server sends only
	 * the bytes after it; a missing file has length 0 and the whole file is asked for.
	 */
	@Override
	public void decode(Map<String, Object> map) {
		// filePath must be set before decode; a null path makes the File constructor throw
		// NullPointerException.
		File local = new File(filePath);
		fileSize = (int) local.length();
		// Only the last path element goes to the server: "/sdcard/res/a.apk" is sent as "a.apk".
		map.put("fileName", local.getName());
		// The length is sent as decimal text, e.g. 1024 bytes gives "1024".
		map.put("fileSize", "" + fileSize);
	}

	/**
	 * The reply is read by the HTTP manager's downloadResources straight into the file, so
	 * nothing is read here.
	 */
	@Override
	public void encode(IoBuffer iob) {

	}

	//getter setter
	public File getFile() {
		return file;
	}

	public String getFilePath() {
		return filePath;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
