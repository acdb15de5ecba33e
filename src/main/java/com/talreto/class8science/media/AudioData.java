package com.talreto.class8science.media;

/**
 * Wrapper for raw audio data.
 */
public class AudioData {

	/**
	 * The constructor keeps the caller's array itself, so later changes show here.
	 */
	public byte[] bytes;

	public AudioData(byte[] bytes) {
		this.bytes = bytes;
	}
}
