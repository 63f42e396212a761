/*
 * Reads and writes values in a growable byte array through one shared position cursor. The put
 * methods append fixed-width numbers or a 4-byte length followed by bytes for arrays, strings and
 * files. The get methods read them back from the cursor in the same order. Every fixed-width step
 * goes through addPosition, which keeps spare room by growing the array in minCapacity steps.
 * toByteArray gives the written part for sending, and allocate(byte[]) wraps received bytes for
 * reading from position 0.
 */
package com.nortetra.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * 字节缓冲区的读写操作类
 */

public class IoBuffer {

	private byte[] buffer = null;
	/**
	 * Growth step used by addPosition. Wrapping an existing array keeps the default of 1024.
	 */
	private int minCapacity = 1024;
	private int position = 0;

	private IoBuffer(byte[] b) {
		this.buffer = b;
	}

	private IoBuffer(int initCapacity) {
		this.minCapacity = initCapacity;
		buffer = new byte[minCapacity];
	}

	public static IoBuffer allocate(int initCapacity) {
		return new IoBuffer(initCapacity);
	}

	public static IoBuffer allocate(byte[] b) {
		return new IoBuffer(b);
	}
	

	public static void main(String[] args) {
		// Values must be read back in the order they were written, since nothing in the bytes
		// marks their type.
		IoBuffer buffer = IoBuffer.allocate(500);
		buffer.putInt(1);
		buffer.putString("woca ! 我是谁");
		buffer.putLong(1244444444444444L);

		IoBuffer b = IoBuffer.allocate(buffer.toByteArray());
		System.out.println(b.getInt());
		System.out.println(b.getString());
		System.out.println(b.getLong());
	}

	public void addPosition(int size) {
		// 已用长度
		this.position += size;
		// Keeps at least 8 bytes (two ints' width) spare after the cursor so putInt, putLong and
		// putShort can write without their own check. With allocate(500), the array grows to 1000
		// once position reaches 492. Reads pass through here too, so reading near the end of a
		// wrapped array also copies it into a larger one.
		if (this.position >= buffer.length - (Integer.SIZE / 8 * 2)) {
			byte[] newBuffer = new byte[buffer.length + minCapacity];
			System.arraycopy(buffer, 0, newBuffer, 0, position);
			buffer = newBuffer;
		}
	}

	public void close() {
		buffer = null;
		minCapacity = 1024;
		position = 0;
	}
	
	public boolean getBoolean(){
		// Any nonzero byte reads as true.
		return this.getByte() == 0 ? false : true;
	}

	public byte getByte() {
		byte b = buffer[position];
		addPosition(1);
		return b;
	}

	public byte[] getBytes() {
		// Reads a 4-byte length, then that many bytes. The cursor moves directly rather than
		// through addPosition, so this read never grows the array.
		int size = this.getInt();
		checkReadable(size);
		byte[] b = new byte[size];
		System.arraycopy(buffer, this.position, b, 0, size);
		this.position += b.length;
		return b;
	}

	/**
	 * 获取文件,返回File
	 */
	public File getFile(String localPath) {
		File file = new File(localPath);
		FileOutputStream fos = null;
		try {
			if(file.exists()){
				file.createNewFile();
			}
			// The length is checked before the file is opened for writing, so a bad length opens
			// nothing and leaves the file as it was.
			int len = this.getInt();
			checkReadable(len);
			fos = new FileOutputStream(file);
			byte[] fdata = new byte[len];
			System.arraycopy(buffer, this.position, fdata, 0, fdata.length);
			this.position += fdata.length;
			fos.write(fdata);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
			// A failure gives null, not an empty or partial file.
			return null;
		}
		return file;
	}

	private void checkReadable(int size) {
		// Rejects a negative length, or one longer than what remains from the cursor to the end of
		// the array, before anything is copied.
		if (size < 0 || size > buffer.length - this.position) {
			throw new IndexOutOfBoundsException("length " + size + " at " + this.position);
		}
	}

	public int getInt() {
		byte[] b = new byte[(Integer.SIZE / 8)];
		System.arraycopy(buffer, this.position, b, 0, b.length);
		addPosition(Integer.SIZE / 8);
		return MathUtil.bytesToInt(b);
	}

	public long getLong() {
		byte[] b = new byte[(Long.SIZE / 8)];
		System.arraycopy(buffer, this.position, b, 0, b.length);
		addPosition(Long.SIZE / 8);
		return MathUtil.bytesToLong(b);
	}

	public short getShort() {
		byte[] b = new byte[(Short.SIZE / 8)];
		System.arraycopy(buffer, this.position, b, 0, b.length);
		addPosition(Short.SIZE / 8);
		return MathUtil.bytesToShort(b);
	}

	public String getString() {
		byte[] b = getBytes();
		String s = "";
		try {
			s = new String(b, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return s;
	}

	public int length() {
		return buffer.length;
	}
	
	public void putBoolean(boolean f){
		if(f){
			putByte((byte) 1);
		}else{
			putByte((byte) 0);
		}
	}
	
	public void putByte(byte value) {
		this.buffer[position] = value;
		addPosition(1);
	}
	
	public void putBytes(byte[] b) {
		int size = (b.length);
		this.putInt(size);
		// Grows by exactly size when the data plus 8 spare bytes would not fit. With a 1024-byte
		// array, position 1000 and size 100, 1100 > 1016 gives a 1124-byte array.
		if (this.position + size > this.buffer.length - 8) {
			byte[] newBuffer = new byte[buffer.length + size];
			System.arraycopy(buffer, 0, newBuffer, 0, this.position);
			this.buffer = newBuffer;
		}
		System.arraycopy(b, 0, buffer, this.position, size);
		this.position += b.length;
	}

	/**
	 * 放入文件，跳过开头的size个字节
	 */
	public void putFile(File file, int size) {
		byte[] data = null;
		try {
			if (file != null) {
				try (FileInputStream fis = new FileInputStream(file)) {
					ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
					byte[] b = new byte[1024];
					int n;
					while ((n = fis.read(b)) != -1) {
						bos.write(b, 0, n);
					}
					bos.close();
					data = bos.toByteArray();
				}
			} else {
				data = new byte[0];
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		int len = data.length;
		// A positive size below the data length drops that many leading bytes, and 0 keeps
		// everything. A negative size, or one at or past the length, writes an empty array: just a
		// zero length prefix. A null file also writes an empty array.
		if (size > 0 && size < len) {
			byte[] newb = new byte[len - size];
			System.arraycopy(data, size, newb, 0, newb.length);
			this.putBytes(newb);
		} else if (size == 0) {
			this.putBytes(data);
		} else {
			this.putBytes(new byte[0]);
		}
	}

	/**
	 * Writes at the current position without a bounds check and relies on addPosition having
	 * already left at least 8 spare bytes.
	 */
	public void putInt(int value) {
		byte[] b = MathUtil.intToBytes(value);
		for (int i = 0; i < b.length; i++) {
			buffer[position + i] = b[i];
		}
		addPosition(Integer.SIZE / 8);
	}

	public void putLong(long value) {
		byte[] b = MathUtil.longToBytes(value);
		for (int i = 0; i < b.length; i++) {
			buffer[position + i] = b[i];
		}
		addPosition(Long.SIZE / 8);
	}

	public void putShort(short value) {
		byte[] b = MathUtil.shortToBytes(value);
		for (int i = 0; i < b.length; i++) {
			buffer[position + i] = b[i];
		}
		addPosition(Short.SIZE / 8);
	}

	public void putString(String value) {
		try {
			byte[] b = value.getBytes("utf-8");
			this.putBytes(b);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	public byte[] toByteArray() {
		// The copy is position plus 8 bytes long, and the last 8 bytes are left zero.
		byte[] b = new byte[position + (Integer.SIZE / 8 * 2)];
		System.arraycopy(buffer, 0, b, 0, position);
		return b;
	}

}
