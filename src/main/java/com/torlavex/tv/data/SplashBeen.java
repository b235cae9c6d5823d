/*
 * Bundles many named configuration entries into one holder. Most fields are the nested
 * PublicConfig type, which holds a string value, an int expire and a boolean cached flag; a few
 * use list or app-config entity types. Fields are public and also have getter/setter pairs, so
 * callers may use either route and both see the same reference. Every field stays null until it is
 * assigned, and nothing here checks or fills them. The nested static classes describe chat-room
 * message limits, welcome text, chat items and notifications, and can be created without a
 * SplashBeen instance.
 */
package com.torlavex.tv.data;

// 启动图

public class SplashBeen {

  /**
   * Like every other object field in this class, this stays null unless it is assigned, so readers
   * must null-check before dereferencing it.
   */
  public PublicConfig cover;
  public PublicConfig family_switch;
  public PublicConfig dream_school;
  public PublicConfig find_olduser_switch;
  /**
   * app_banner, tab_list and video_tab share the type HomeTabListEntity, while discover_video_tab
   * further down is a PublicConfig instead.
   */
  public HomeTabListEntity app_banner;
  public HomeTabListEntity tab_list;
  /**
   * app_config and mini_app_config both hold AppConfigEntity, so the two can be handled by the
   * same code but are stored and replaced independently.
   */
  public AppConfigEntity app_config;
  public ExchangeListEntity exchange;
  public PublicConfig game_entrance;
  public PublicConfig public_chat;
  public TopicListBean topic_official_list;
  public RechargeListBean recharge_list;
  public PublicConfig upgrade;
  public PublicConfig notification;
  public PublicConfig follow_notice_word;
  public PublicConfig pk_match_config;
  public PublicConfig live_public_message;
  public PublicConfig discover_video_tab;
  public PublicConfig chat_message_config;
  public PublicConfig vip_font_color;
  public PublicConfig kefu_on_and_off_config;
  public PublicConfig ladder_of_money;
  public PublicConfig user_tags;
  public HomeTabListEntity video_tab;
  public PublicConfig mini_upgrade;
  public AppConfigEntity mini_app_config;
  public PublicConfig play_config_android;  //玩法配置(安卓)

  /**
   * This getter/setter pair and those below return or replace the field reference directly, with
   * no copying or validation, so a caller that mutates the returned object changes what this
   * holder exposes.
   */
  public HomeTabListEntity getApp_banner() {
    return app_banner;
  }

  public void setApp_banner(HomeTabListEntity app_banner) {
    this.app_banner = app_banner;
  }

  public AppConfigEntity getApp_config() {
    return app_config;
  }

  public void setApp_config(AppConfigEntity app_config) {
    this.app_config = app_config;
  }

  public ExchangeListEntity getExchange() {
    return exchange;
  }

  public void setExchange(ExchangeListEntity exchange) {
    this.exchange = exchange;
  }

  public PublicConfig getGame_entrance() {
    return game_entrance;
  }

  public void setGame_entrance(PublicConfig game_entrance) {
    this.game_entrance = game_entrance;
  }

  public HomeTabListEntity getVideo_tab(){
    return video_tab;
  }
  public void setVideo_tab(HomeTabListEntity video_tab){
    this.video_tab = video_tab;
  }

  /**
   * Unlike the other accessors, this pair uses camel case (getTabList/setTabList) instead of the
   * field's name. JavaBeans-style tools that derive property names from accessors therefore see
   * "tabList", while the public field is still tab_list.
   */
  public HomeTabListEntity getTabList() {
    return tab_list;
  }

  public void setTabList(HomeTabListEntity tab_list) {
    this.tab_list = tab_list;
  }

  public PublicConfig getPublic_chat() {
    return public_chat;
  }

  public void setPublic_chat(PublicConfig public_chat) {
    this.public_chat = public_chat;
  }

  public TopicListBean getTopic_official_list() {
    return topic_official_list;
  }

  public void setTopic_official_list(TopicListBean topic_official_list) {
    this.topic_official_list = topic_official_list;
  }

  public RechargeListBean getRecharge_list() {
    return recharge_list;
  }

  public void setRecharge_list(RechargeListBean recharge_list) {
    this.recharge_list = recharge_list;
  }

  /**
   * upgrade and mini_upgrade are separate PublicConfig entries, and setting one leaves the other
   * untouched.
   */
  public PublicConfig getUpgrade() {
    return upgrade;
  }

  public void setUpgrade(PublicConfig upgrade) {
    this.upgrade = upgrade;
  }

  public PublicConfig getNotification() {
    return notification;
  }

  public void setNotification(PublicConfig notification) {
    this.notification = notification;
  }

  public PublicConfig getCover() {
    return cover;
  }

  public void setCover(PublicConfig cover) {
    this.cover = cover;
  }

  public PublicConfig getFamily_switch() {
    return family_switch;
  }

  public void setFamily_switch(PublicConfig family_switch) {
    this.family_switch = family_switch;
  }

  public PublicConfig getDream_school() {
    return dream_school;
  }

  public void setDream_school(PublicConfig dream_school) {
    this.dream_school = dream_school;
  }

  public PublicConfig getFind_olduser_switch() {
    return find_olduser_switch;
  }

  public void setFind_olduser_switch(PublicConfig find_olduser_switch) {
    this.find_olduser_switch = find_olduser_switch;
  }

  public PublicConfig getFollow_notice_word() {
    return follow_notice_word;
  }

  public void setFollow_notice_word(PublicConfig follow_notice_word) {
    this.follow_notice_word = follow_notice_word;
  }

  public PublicConfig getPk_match_config() {
    return pk_match_config;
  }

  public void setPk_match_config(PublicConfig pk_match_config) {
    this.pk_match_config = pk_match_config;
  }

  public PublicConfig getLive_public_message() {
    return live_public_message;
  }

  public void setLive_public_message(PublicConfig live_public_message) {
    this.live_public_message = live_public_message;
  }

  public PublicConfig getDiscover_video_tab() {
    return discover_video_tab;
  }

  public void setDiscover_video_tab(PublicConfig discover_video_tab) {
    this.discover_video_tab = discover_video_tab;
  }

  public PublicConfig getChat_message_config() {
    return chat_message_config;
  }

  public void setChat_message_config(PublicConfig chat_message_config) {
    this.chat_message_config = chat_message_config;
  }

  public PublicConfig getVip_font_color() {
    return vip_font_color;
  }

  public void setVip_font_color(PublicConfig vip_font_color) {
    this.vip_font_color = vip_font_color;
  }

  public PublicConfig getKefu_on_and_off_config() {
    return kefu_on_and_off_config;
  }

  public void setKefu_on_and_off_config(PublicConfig kefu_on_and_off_config) {
    this.kefu_on_and_off_config = kefu_on_and_off_config;
  }

  public PublicConfig getLadder_of_money() {
    return ladder_of_money;
  }

  public void setLadder_of_money(PublicConfig ladder_of_money) {
    this.ladder_of_money = ladder_of_money;
  }

  public PublicConfig getUser_tags() {
    return user_tags;
  }

  public void setUser_tags(PublicConfig user_tags) {
    this.user_tags = user_tags;
  }

  public PublicConfig getMini_upgrade() {
    return mini_upgrade;
  }

  public void setMini_upgrade(PublicConfig mini_upgrade) {
    this.mini_upgrade = mini_upgrade;
  }

  public AppConfigEntity getMini_app_config() {
    return mini_app_config;
  }

  public void setMini_app_config(AppConfigEntity mini_app_config) {
    this.mini_app_config = mini_app_config;
  }

  public PublicConfig getPlay_config_android() {
    return play_config_android;
  }

  public void setPlay_config_android(PublicConfig play_config_android) {
    this.play_config_android = play_config_android;
  }

  /**
   * Builds a one-line summary by string concatenation, so null fields print as "null". Only the
   * entries from cover through upgrade appear, in declaration order. notification and every field
   * declared after it are left out of the output.
   */
  @Override public String toString() {
    return "SplashBeen{"
        + "cover="
        + cover
        + ", family_switch="
        + family_switch
        + ", dream_school="
        + dream_school
        + ", find_olduser_switch="
        + find_olduser_switch
        + ", app_banner="
        + app_banner
        + ", tab_list="
        + tab_list
        + ", app_config="
        + app_config
        + ", exchange="
        + exchange
        + ", game_entrance="
        + game_entrance
        + ", public_chat="
        + public_chat
        + ", topic_official_list="
        + topic_official_list
        + ", recharge_list="
        + recharge_list
        + ", upgrade="
        + upgrade
        + '}';
  }

  /**
   * A generic entry made of a raw string value, an int expire and a boolean cached flag. With no
   * constructor, a new instance has value null, expire 0 and cached false. Nothing here interprets
   * value or expire, so parsing the string and acting on expire is left to callers.
   */
  public static class PublicConfig {
    public String value;
    public int expire;
    public boolean cached;

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public int getExpire() {
      return expire;
    }

    public void setExpire(int expire) {
      this.expire = expire;
    }

    public boolean isCached() {
      return cached;
    }

    public void setCached(boolean cached) {
      this.cached = cached;
    }

    /**
     * Quotes value so that leading or trailing spaces in it stay visible in the printed form,
     * while expire and cached print bare.
     */
    @Override public String toString() {
      return "PublicConfig{" +
          "value='" + value + '\'' +
          ", expire=" + expire +
          ", cached=" + cached +
          '}';
    }
  }

  /**
   * A pair of strings, content and url, both null until set. The class has no toString of its own,
   * so printing it falls back to Object's class-name-and-hash form.
   */
  public static class Notification {
    public String content;
    public String url;

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public String getUrl() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }

  /**
   * Chat-room message settings: three MsgConfigItem limits (levelbelow, levelabove, vip), welcome
   * text, and three int level thresholds. The ints default to 0 and the object fields to null when
   * unset. This class never compares levels itself, so which item applies to a given user is
   * decided by calling code.
   */
  public static class ChatRoomMsgConfig{
    public MsgConfigItem levelbelow;
    public MsgConfigItem levelabove;
    public MsgConfigItem vip;
    public WelcomeContent wellcome;  //欢迎语
    public int comeseparatorlevel;  //进入分层等级
    public int welcomelevel;  //进入欢迎语等级
    public int separatorlevel;  //等级分层



    public MsgConfigItem getLevelbelow() {
      return levelbelow;
    }

    public void setLevelbelow(MsgConfigItem levelbelow) {
      this.levelbelow = levelbelow;
    }

    public MsgConfigItem getLevelabove() {
      return levelabove;
    }

    public void setLevelabove(MsgConfigItem levelabove) {
      this.levelabove = levelabove;
    }

    public MsgConfigItem getVip() {
      return vip;
    }

    public void setVip(MsgConfigItem vip) {
      this.vip = vip;
    }

    public WelcomeContent getWellcome() {
      return wellcome;
    }

    public void setWellcome(WelcomeContent wellcome) {
      this.wellcome = wellcome;
    }

    /**
     * The three level thresholds are plain ints with no relation enforced between them, so
     * welcomelevel may be set above or below separatorlevel and negative values are accepted.
     */
    public int getComeseparatorlevel() {
      return comeseparatorlevel;
    }

    public void setComeseparatorlevel(int comeseparatorlevel) {
      this.comeseparatorlevel = comeseparatorlevel;
    }

    public int getWelcomelevel() {
      return welcomelevel;
    }

    public void setWelcomelevel(int welcomelevel) {
      this.welcomelevel = welcomelevel;
    }

    public int getSeparatorlevel() {
      return separatorlevel;
    }

    public void setSeparatorlevel(int separatorlevel) {
      this.separatorlevel = separatorlevel;
    }

  }
  /**
   * Two int limits, frequency and maxwords, both 0 by default. There are no range checks, so
   * negative or zero values pass through unchanged to whatever reads them.
   */
  public static class MsgConfigItem{
    public int frequency;  //频率
    public int maxwords;  //最大字数

    public int getFrequency() {
      return frequency;
    }

    public void setFrequency(int frequency) {
      this.frequency = frequency;
    }

    public int getMaxwords() {
      return maxwords;
    }

    public void setMaxwords(int maxwords) {
      this.maxwords = maxwords;
    }

  }
  /**
   * Three strings, lower, high and answer, each null until set. Like Notification, this class has
   * no toString, unlike PublicConfig and ChatItem.
   */
  public static class WelcomeContent {
    public String lower;
    public String high;
    public String answer;

    public String getLower() {
      return lower;
    }

    public void setLower(String lower) {
      this.lower = lower;
    }

    public String getHigh() {
      return high;
    }

    public void setHigh(String high) {
      this.high = high;
    }

    public String getAnswer() {
      return answer;
    }

    public void setAnswer(String answer) {
      this.answer = answer;
    }
  }
  /**
   * One chat entry keyed by a long id, with an int sort value and three text fields: content,
   * foreigncontent and traditional. addtime and modtime are kept as plain strings with no date
   * parsing, so their format is whatever was stored.
   */
  public static class ChatItem {

    /**
     * This is a long rather than an int, so ids above 2147483647 fit without overflow; it defaults
     * to 0 when unset.
     */
    public long id;
    public String content;
    public int sort;
    public String foreigncontent;
    public String addtime;
    public String modtime;
    public String traditional;

    public long getId() {
      return id;
    }

    public void setId(long id) {
      this.id = id;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public int getSort() {
      return sort;
    }

    public void setSort(int sort) {
      this.sort = sort;
    }

    public String getForeigncontent() {
      return foreigncontent;
    }

    public void setForeigncontent(String foreigncontent) {
      this.foreigncontent = foreigncontent;
    }

    public String getAddtime() {
      return addtime;
    }

    public void setAddtime(String addtime) {
      this.addtime = addtime;
    }

    public String getModtime() {
      return modtime;
    }

    public void setModtime(String modtime) {
      this.modtime = modtime;
    }

    public String getTraditional() {
      return traditional;
    }

    public void setTraditional(String traditional) {
      this.traditional = traditional;
    }

    /**
     * Quotes every string field, so a null string prints as 'null' inside quotes, while the
     * numeric id and sort print bare.
     */
    @Override public String toString() {
      return "ChatItem{" +
          "id=" + id +
          ", content='" + content + '\'' +
          ", sort=" + sort +
          ", foreigncontent='" + foreigncontent + '\'' +
          ", addtime='" + addtime + '\'' +
          ", modtime='" + modtime + '\'' +
          ", traditional='" + traditional + '\'' +
          '}';
    }
  }
}
