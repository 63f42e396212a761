package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class LoginTest extends GameServerTestBase {

	@Test
	public void loginMacSetsTheUser() throws Exception {
		login();
		assertNotNull(client.getUser());
		assertEquals(client.getMAC(), server.lastRequest(2).get("MAC"));
	}
}
