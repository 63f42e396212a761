package com.nortetra.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

public class IoBufferTest {

	@Test
	public void writesAndReadsBackEachTypeInDataInputStreamOrder() throws Exception {
		IoBuffer buffer = IoBuffer.allocate(16);
		buffer.putInt(-123456789);
		buffer.putLong(1244444444444444L);
		buffer.putShort((short) -2);
		buffer.putByte((byte) 7);
		buffer.putBoolean(true);
		buffer.putString("woca ! 我是谁");
		buffer.putBytes(new byte[] { 1, 2, 3 });
		byte[] bytes = buffer.toByteArray();

		// The HTTP managers read headers with DataInputStream: the same big-endian order.
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
		assertEquals(-123456789, in.readInt());
		assertEquals(1244444444444444L, in.readLong());
		assertEquals(-2, in.readShort());

		IoBuffer read = IoBuffer.allocate(bytes);
		assertEquals(-123456789, read.getInt());
		assertEquals(1244444444444444L, read.getLong());
		assertEquals(-2, read.getShort());
		assertEquals(7, read.getByte());
		assertTrue(read.getBoolean());
		assertEquals("woca ! 我是谁", read.getString());
		assertArrayEquals(new byte[] { 1, 2, 3 }, read.getBytes());
	}

	@Test
	public void growsPastItsCapacity() {
		IoBuffer buffer = IoBuffer.allocate(16);
		for (int i = 0; i < 100; i++) {
			buffer.putLong(i);
		}
		buffer.putBytes(new byte[3000]);
		IoBuffer read = IoBuffer.allocate(buffer.toByteArray());
		for (int i = 0; i < 100; i++) {
			assertEquals(i, read.getLong());
		}
		assertEquals(3000, read.getBytes().length);
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void refusesALengthPastTheEnd() {
		IoBuffer buffer = IoBuffer.allocate(16);
		buffer.putInt(100000);
		IoBuffer.allocate(buffer.toByteArray()).getBytes();
	}
}
