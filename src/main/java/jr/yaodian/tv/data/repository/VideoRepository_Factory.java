/*
 * Dagger factory for VideoRepository, which needs both a VideoService and an Android Context. The
 * two providers are kept separately and are only resolved inside get.
 */
package jr.yaodian.tv.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.VideoService;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<VideoService> videoServiceProvider;

  private final Provider<Context> contextProvider;

  public VideoRepository_Factory(Provider<VideoService> videoServiceProvider,
      Provider<Context> contextProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoRepository get() {
    // Both providers are read on every call, service first and then context, in the order the
    // VideoRepository constructor takes them.
    return newInstance(videoServiceProvider.get(), contextProvider.get());
  }

  public static VideoRepository_Factory create(Provider<VideoService> videoServiceProvider,
      Provider<Context> contextProvider) {
    return new VideoRepository_Factory(videoServiceProvider, contextProvider);
  }

  public static VideoRepository newInstance(VideoService videoService, Context context) {
    return new VideoRepository(videoService, context);
  }
}
