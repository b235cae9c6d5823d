/*
 * Holds the comment state for one feed and fetches it through CommentModel: the first page on
 * setFeed, later pages from the stored offset, and new posts. Each response updates total, offset,
 * hasMore and the comments list, then signals the fragment through a SingleLiveEvent. The adapter
 * is updated 300 ms later for loaded pages and at once for a new post, and every request observer
 * is also passed to addSubscribe.
 */
package jr.yaodian.tv.comment.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.torlavex.tv.data.CommentEntity;
import com.torlavex.tv.data.CommentListEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import tv.app.core.comment.model.CommentModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.comment.adapter.CommentListAdapter;

import org.greenrobot.eventbus.EventBus;

import lib.common.base.core.event.EventMessage;

public class CommentViewModel extends BaseViewModel<CommentModel> {

	/**
	 * True after a first page or a post succeeds, and false when either one fails.
	 */
	public SingleLiveEvent<Boolean>	refreshEvent	= new SingleLiveEvent<>();
	public SingleLiveEvent<Boolean>	loadMoreEvent	= new SingleLiveEvent<>();
	public SingleLiveEvent<Boolean> emptyEvent      =new SingleLiveEvent<>();
	public CommentListAdapter			adapter;
	public int							total;
	/**
	 * Cursor returned by the server and sent back to get the next page; it is null until the first
	 * response arrives.
	 */
	public String offset;
	public FeedsEntity               feed;
	public boolean	hasMore      = true;
	/**
	 * Number of comments asked for in each request.
	 */
	public int		pageSize     = 50;
	public ArrayList<CommentEntity> comments     = new ArrayList<>();
	/**
	 * Used only to delay the adapter updates; it holds the view model through a weak reference.
	 */
	public CommentHandler handler = new CommentHandler(this);

	public class CommentHandler extends Handler {
		public WeakReference<BaseViewModel> modelRef;

		public CommentHandler(BaseViewModel viewModel) {
			modelRef = new WeakReference(viewModel);
		}

		@Override
		public void handleMessage(Message msg) {
			BaseViewModel viewModel = modelRef.get();
		}
	}

	public CommentViewModel(Application application) {
		super(application);
		model = new CommentModel();
	}

	public SingleLiveEvent<Boolean> getRefreshEvent() {
		return refreshEvent;
	}

	public int getTotal() {
		return total;
	}

	public SingleLiveEvent<Boolean> getLoadMoreEvent() {
		return loadMoreEvent;
	}

	public boolean hasMore() {
		return hasMore;
	}

	public void setAdapter(CommentListAdapter adapter) {
		this.adapter = adapter;
	}

	public void setFeed(FeedsEntity feed) {
		this.feed = feed;
		// Each call starts over from the first page, whatever was loaded before.
		loadComments();
	}

	public void loadComments() {
		if (feed == null) {
			return;
		}
		// A null offset asks for the first page; the feed's relate id identifies which comments to
		// fetch.
		Observable<CommentListEntity> comment = model.getCommentList(feed.getFeed().getRelateid(),null,pageSize)
				.compose(RxUtils.applySchedulers());
		FeedListObserver<CommentListEntity> observer = new FeedListObserver<CommentListEntity>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				refreshEvent.setValue(false);
			}

			@Override
			public void onSuccess(CommentListEntity value) {
				comments.clear();
				// Replaces the held list with a fresh one, so a reload never keeps rows from
				// earlier pages.
				comments = new ArrayList<>();
				offset = value.offset;
				total = value.total;
				hasMore = value.more;
				ArrayList<CommentEntity> replies = (ArrayList)value.replies;
				comments.addAll(replies);
				// The event fires before the delayed adapter update, so the header count changes
				// first and the rows follow 300 ms later.
				refreshEvent.setValue(true);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (adapter != null) {
							adapter.setData(replies);
							adapter.notifyDataSetChanged();
						}
					}
				}, 300);
			}
		};
		comment.subscribe(observer);
		addSubscribe(observer);
	}

	public void loadMoreComments() {
		if (feed == null) {
			return;
		}
		Observable<CommentListEntity> videos = model.getCommentList(feed.getFeed().getRelateid(),offset,pageSize)
				.compose(RxUtils.applySchedulers());
		FeedListObserver<CommentListEntity> observer = new FeedListObserver<CommentListEntity>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				loadMoreEvent.setValue(false);
			}

			@Override
			public void onSuccess(CommentListEntity value) {
				// Moving the offset forward lets the next call continue after this page.
				offset = value.offset;
				total = value.total;
				hasMore = value.more;
				// Drops replies that are already held. For example, with A and B held and a page
				// of A and C, only C is appended.
				ArrayList<CommentEntity> replies = removeDuplicates(value.replies);
				comments.addAll(replies);
				loadMoreEvent.setValue(true);
				// A page that brings nothing new, whether empty or all duplicates, also raises
				// emptyEvent after the load-more event.
				if (replies == null || replies.size() <= 0) {
					emptyEvent.setValue(true);
				}

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (adapter != null) {
							adapter.addData(replies);
							adapter.notifyDataSetChanged();
						}
					}
				}, 300);
			}
		};
		videos.subscribe(observer);
		addSubscribe(observer);
	}

	public void addComment(String message) {
		if (feed == null) {
			return;
		}
		// Sends the feed's relate id, the current user id from UserManager and the text.
		Observable<CommentEntity> comment = model.addComment(feed.getFeed().getRelateid(),UserManager.getInstance().getUserId(),message)
				.compose(RxUtils.applySchedulers());
		FeedListObserver<CommentEntity> observer = new FeedListObserver<CommentEntity>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				refreshEvent.setValue(false);
			}

			@Override
			public void onSuccess(CommentEntity value) {
				if (comments == null) {
					comments = new ArrayList<>();
				}
				// The total is raised by one locally rather than read back from the server, and
				// the new post is placed first in the list.
				total++;
				comments.add(0,value);
				refreshEvent.setValue(true);
				if (adapter != null) {
					adapter.addItem(value);
					adapter.notifyDataSetChanged();
				}
				// Posts an EventMessage carrying code 947 and the feed's relate id on the default
				// EventBus.
				EventBus.getDefault().post(new EventMessage(947, feed.getFeed().getRelateid()));
			}
		};
		comment.subscribe(observer);
		addSubscribe(observer);
	}

	/**
	 * Membership is tested with comments.contains, so it depends on CommentEntity.equals and costs
	 * one scan of comments per reply. The caller's list is also overwritten with the kept replies,
	 * and the result is a separate list with the same contents.
	 */
	public ArrayList removeDuplicates(List<CommentEntity> arlList) {
		ArrayList<CommentEntity> newList = new ArrayList<>();
		for (int i = 0; i < arlList.size(); i++) {
			if (!comments.contains(arlList.get(i))) {
				newList.add(arlList.get(i));
			}
		}
		arlList.clear();
		arlList.addAll(newList);
		return newList;
	}

}
