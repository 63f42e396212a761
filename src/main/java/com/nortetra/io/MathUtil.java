package com.nortetra.io;

/**
 * 基本类型与字节数组互转。
 * Big-endian (high byte first), the order DataInputStream reads the reply header in, so IoBuffer
 * and the stream agree on every int, long and short.
 */
public class MathUtil {

	public static int bytesToInt(byte[] b) {
		return (int) bytesToNumber(b, Integer.SIZE / 8);
	}

	public static long bytesToLong(byte[] b) {
		return bytesToNumber(b, Long.SIZE / 8);
	}

	public static short bytesToShort(byte[] b) {
		return (short) bytesToNumber(b, Short.SIZE / 8);
	}

	public static byte[] intToBytes(int value) {
		return numberToBytes(value, Integer.SIZE / 8);
	}

	public static byte[] longToBytes(long value) {
		return numberToBytes(value, Long.SIZE / 8);
	}

	public static byte[] shortToBytes(short value) {
		return numberToBytes(value, Short.SIZE / 8);
	}

	/**
	 * Reads only the first size bytes, high byte first. A shorter array throws, and bytes past
	 * size are ignored. For example {0,0,1,2} gives 258.
	 */
	private static long bytesToNumber(byte[] b, int size) {
		long value = 0;
		for (int i = 0; i < size; i++) {
			// The & 0xff keeps a negative byte from spreading its sign into the higher bits.
			value = (value << 8) | (b[i] & 0xff);
		}
		return value;
	}

	/**
	 * Fills from the last index back, so the low byte ends up last. 258 gives {0,0,1,2}, and bits
	 * above size bytes are dropped.
	 */
	private static byte[] numberToBytes(long value, int size) {
		byte[] b = new byte[size];
		for (int i = size - 1; i >= 0; i--) {
			b[i] = (byte) value;
			value >>= 8;
		}
		return b;
	}
}
