/*
 * Holds a page of comment replies along with a more flag, total and returned counts, and an offset
 * kept as a string.
 */
package com.torlavex.tv.data;

import java.util.List;

public class CommentListEntity {

    public boolean more;
    public int total;
    public int return_total;
    public String offset;
    public List<CommentEntity> replies;

}
