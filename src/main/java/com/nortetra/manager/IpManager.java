/*
 * Finds the game server address by asking each configured host for its server info page and
 * keeping the first non-empty line returned. The host list comes from the ipmanager.ips system
 * property, comma separated, with a built-in fallback. If no host answers, getIp picks one
 * configured host at random, and the result stays cached for the rest of the run.
 */
package com.nortetra.manager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

public class IpManager {

	private static final String[] IPS = System.getProperty("ipmanager.ips",
			"203.0.113.10:85,203.0.113.11:86").split(",");
	private String serverIp = null;
	private static IpManager instance = null;

	private String getDefaultIp() {
		int ran = new Random().nextInt(IPS.length);
		return IPS[ran];
	}

	public static IpManager getInstance() {
		if (instance == null) {
			instance = new IpManager();
		}
		return instance;
	}

	private String getIp() {
		if (serverIp == null) {
			initIp();
			// The random fallback is used only when probing every host found nothing.
			if (serverIp == null) {
				serverIp = getDefaultIp();
			}
		}
		return serverIp;
	}

	private String getServerIP(String url) {
		String infoUrl = "http://" + url + "/GameServer/serverinfo.jsp";
		try {
			URLConnection conn = new URL(infoUrl).openConnection();
			// Half-second timeouts keep an unreachable host from stalling the loop over the list.
			conn.setConnectTimeout(500);
			conn.setReadTimeout(500);
			InputStreamReader reader = new InputStreamReader(conn.getInputStream(), "UTF-8");
			try (BufferedReader breader = new BufferedReader(reader)) {
				String str;
				// Skips blank lines; reaching end of stream before any text means no address.
				do {
					str = breader.readLine();
					if (str == null)
						return null;
				} while (str == null || str.isEmpty());
				return str;
			}
		} catch (Exception e) {
			System.out.println(url + "---url");
		}
		return null;
	}

	private void initIp() {
		System.out.println("----ips----");
		if (serverIp == null) {
			for (int i = 0; i < IPS.length; i++) {
				String temp = getServerIP(IPS[i]);
				if (temp != null) {
					serverIp = temp;
					System.out.println(serverIp);
					break;
				}
			}
		}
	}

	public String getServerIp() {
		return "http://" + getIp() + "/client/index.jsp";
	}

	public void initIpByThread() {
		new Thread() {
			@Override
			public void run() {
				initIp();
			}
		}.start();
	}

	public static void main(String[] args) {
		IpManager.getInstance().initIp();
	}
}
