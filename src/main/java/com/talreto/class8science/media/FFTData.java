/*
 * Wraps a caller-supplied byte array in a public field, stored as given.
 */
package com.talreto.class8science.media;

public class FFTData {
	public byte[] bytes;

	public FFTData(byte[] bytes) {
		this.bytes = bytes;
	}
}
