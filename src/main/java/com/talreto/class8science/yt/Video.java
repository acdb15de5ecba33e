package com.talreto.class8science.yt;

/**
 * Element type of ReturnItem's list; nothing reads one.
 */
public class Video {
}
