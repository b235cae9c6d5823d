/*
 * Declares the Retrofit GET endpoints for comments: one fetches a page of replies by pid, offset,
 * count, direct and type, and one posts a comment, each returned as an RxJava Observable.
 */
package jr.yaodian.tv.comment.model;

import com.torlavex.tv.data.CommentEntity;
import com.torlavex.tv.data.CommentListEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommentService {

	/**
	 * 获取评论列表
	 */
	@GET("reply/getReplies")
	Observable<CommentListEntity> getCommentList(@Query("pid")String pid,@Query("offset")String offset,@Query("num")int num,@Query("direct")String direct,@Query("type")String type);

	/**
	 * 发表评论
	 */
	@GET("reply/add")
	Observable<CommentEntity> addComment(@Query("pid")String pid, @Query("qid")String qid, @Query("content")String content, @Query("type")String type);
}
