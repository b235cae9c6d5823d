package core.app.base.manager;

import android.text.TextUtils;

import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.utils.Preference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlavex.tv.data.BannerEntity;
import com.torlavex.tv.data.ChannelEntity;
import com.torlavex.tv.data.HomeTabEntity;
import com.torlavex.tv.data.HomeVideoTabEntity;
import com.torlavex.tv.data.PkMatchConfig;
import com.torlavex.tv.data.SplashBeen;
import com.torlavex.tv.data.TopicEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.connection.entity.UserTagEntity;

/**
 * The legacy version's start-up config. The splash screen's view model stores each config entry of
 * the server's start-up answer (SplashBeen) in Preference and then calls refresh(), which reads
 * them back from there: the home tabs (homeTabJson), the discovery channels (channelTabJson), the
 * video tabs (homeVideoTabJson), the banners (appBannerJson), the PK config (pk_match_config),
 * the user tags (user_tags_list) and the chat room config (chat_message_config). Server time is the
 * application's clock corrected by the server's offset. What no code supplies (app type, mode,
 * agent tag, topics, the channel groups) answers empty; what the code saves here is kept.
 */
public class AppConfig {
    private static AppConfig instance;
    private final Gson gson = new Gson();

    private List<HomeTabEntity> homeTabs = new ArrayList<>();
    private List<ChannelEntity> channels = new ArrayList<>();
    private List<HomeVideoTabEntity> videoTabs = new ArrayList<>();
    private List<BannerEntity> bannerList = new ArrayList<>();
    private List<UserTagEntity> userTags = new ArrayList<>();
    private PkMatchConfig pkMatchConfig;
    private SplashBeen.ChatRoomMsgConfig msgConfig;
    private List<ChannelEntity> myChannels;
    private String sdkLog;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
            instance.refresh();
        }
        return instance;
    }

    /** Reads the config entries back from Preference (called after the splash screen stores them). */
    public void refresh() {
        homeTabs = readList("homeTabJson", new TypeToken<ArrayList<HomeTabEntity>>() {}.getType());
        channels = readList("channelTabJson", new TypeToken<ArrayList<ChannelEntity>>() {}.getType());
        videoTabs = readList("homeVideoTabJson", new TypeToken<ArrayList<HomeVideoTabEntity>>() {}.getType());
        bannerList = readList("appBannerJson", new TypeToken<ArrayList<BannerEntity>>() {}.getType());
        userTags = readList("user_tags_list", new TypeToken<ArrayList<UserTagEntity>>() {}.getType());
        pkMatchConfig = read("pk_match_config", PkMatchConfig.class);
        msgConfig = read("chat_message_config", SplashBeen.ChatRoomMsgConfig.class);
    }

    private <T> T read(String key, Type type) {
        String json = Preference.instance().getString(key);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private <T> List<T> readList(String key, Type type) {
        List<T> list = read(key, type);
        return list == null ? new ArrayList<>() : list;
    }

    public List<HomeTabEntity> getHomeTabs() {
        return homeTabs;
    }

    public List<HomeTabEntity> getTabList() {
        return homeTabs;
    }

    public List<ChannelEntity> getChannels() {
        return channels;
    }

    public List<HomeVideoTabEntity> getVideoTabs() {
        return videoTabs;
    }

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public List<UserTagEntity> getUserTags() {
        return userTags;
    }

    public PkMatchConfig getPkMatchConfig() {
        return pkMatchConfig;
    }

    public List<TopicEntity> getTopics() {
        return new ArrayList<>();
    }

    public ChannelData getChannelData() {
        return null;
    }

    public List<ChannelEntity> getMyChannels() {
        return myChannels;
    }

    public void saveMyChannels(List<ChannelEntity> channels) {
        myChannels = channels;
    }

    public String getSdkLog() {
        return sdkLog;
    }

    public void setSdkLog(String sdkLog) {
        this.sdkLog = sdkLog;
    }

    /** The server's time now, in milliseconds. */
    public long getServerTime() {
        return BaseApplication.getInstance().getCurrentTime();
    }

    public long getCurrentTime() {
        return getServerTime();
    }

    public int getAppType() {
        return 0;
    }

    public int getMode() {
        return 0;
    }

    public String getAgentTag() {
        return "";
    }

    public boolean isEnabledFeature() {
        return false;
    }

    /** Entering users below this level are folded together (the config's comeseparatorlevel). */
    public int getMessageFoldLevel() {
        return msgConfig == null ? 0 : msgConfig.getComeseparatorlevel();
    }

    /**
     * The chat room's welcome line: the answer line when asked for, else the high line from the
     * config's welcome level on and the lower line below it.
     */
    public String getWelcomeText(boolean answer, int level) {
        if (msgConfig == null || msgConfig.getWellcome() == null) return "";
        SplashBeen.WelcomeContent w = msgConfig.getWellcome();
        String text = answer ? w.getAnswer() : level >= msgConfig.getWelcomelevel() ? w.getHigh() : w.getLower();
        return text == null ? "" : text;
    }

    /**
     * The sending limits for a user: the VIP's, else those below or from the config's separator
     * level; none configured answers an empty entry (no limits).
     */
    public SplashBeen.MsgConfigItem getMsgConfig(boolean isVip, int level) {
        SplashBeen.MsgConfigItem item = null;
        if (msgConfig != null) {
            if (isVip) item = msgConfig.getVip();
            else item = level < msgConfig.getSeparatorlevel() ? msgConfig.getLevelbelow() : msgConfig.getLevelabove();
        }
        return item == null ? new SplashBeen.MsgConfigItem() : item;
    }

    /** The channel groups: fixed, the user's and recommended. */
    public static class ChannelData {
        private List<ChannelEntity> fix;
        private List<ChannelEntity> my;
        private List<ChannelEntity> recommend;

        public List<ChannelEntity> getFix() {
            return fix;
        }

        public List<ChannelEntity> getMy() {
            return my;
        }

        public List<ChannelEntity> getRecommend() {
            return recommend;
        }
    }
}
