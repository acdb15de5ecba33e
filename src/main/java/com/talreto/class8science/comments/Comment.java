/*
 * Plain holder of a comment's values, with every field public and no methods.
 */
package com.talreto.class8science.comments;

public class Comment {
	public int 		id;
	public int		parentId;
	public String 	text;
	public String 	username;
	public int 		linesCount;
	public String 	profileUrl;
}
