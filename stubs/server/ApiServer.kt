/*
 * Stand-in for the app's REST backend (the api package's interfaces and jr/yaodian/repository/network/Api.kt): a small
 * HTTP server on the JDK's com.sun.net.httpserver that keeps what it is given in memory (users, SMS
 * codes, tokens, posts and videos, comments, likes, collects, follows, friend requests, messages,
 * live rooms, uploaded objects, the map's places) and answers from it in the shapes the models' JSON adapters read:
 * {"err_code": 0, "err_msg": "", "data": ...}. The app reaches it through the system property
 * yaodian.api.base_url (see Api.baseUrl). Run on its own: `main` with an optional port.
 */
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class ApiServer(port: Int = 0) {

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val json = Moshi.Builder().build().adapter<Any>(Any::class.java)
    private val mapJson = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val ids = AtomicLong(1000)

    /** mobile -> code last sent */
    val smsCodes = ConcurrentHashMap<String, String>()
    /** uid -> user fields; the backend's own accounts, which send the system conversations (system messages, announcements, tasks, notices), are users too */
    val users = ConcurrentHashMap<String, MutableMap<String, Any?>>(mapOf("2700198" to "系统消息", "2700200" to "系统公告", "2700201" to "任务消息",
        "2700202" to "通知").mapValues { (uid, name) -> mutableMapOf<String, Any?>("uid" to uid, "username" to name) })
    /** token -> uid */
    private val tokens = ConcurrentHashMap<String, String>()
    /** objId -> post or video fields, in the order posted */
    val posts = java.util.Collections.synchronizedMap(LinkedHashMap<String, MutableMap<String, Any?>>())
    private val likes = ConcurrentHashMap<String, MutableSet<String>>()
    private val collects = ConcurrentHashMap<String, MutableSet<String>>()
    private val follows = ConcurrentHashMap<String, MutableSet<String>>()
    private val friendRequests = ConcurrentHashMap<String, MutableSet<String>>()
    private val comments = java.util.Collections.synchronizedList(mutableListOf<MutableMap<String, Any?>>())
    private val messages = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** the reports users sent (object_id, object_type, reason, evidence) with the sender as "from" */
    val complaints = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** what users reported through v2/social/report (type, contentType, refId, refUid, desc, pics) with the sender as "from" */
    val reports = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    private val liveRooms = ConcurrentHashMap<String, MutableMap<String, Any?>>()
    val tasks = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    val objects = ConcurrentHashMap<String, ByteArray>()
    /** The parts of open multipart uploads, by "key#part number". */
    private val parts = ConcurrentHashMap<String, ByteArray>()
    /** rural_id -> village fields (the older version's RuralEntity), as a test or an operator gives them */
    val villages = java.util.Collections.synchronizedMap(LinkedHashMap<String, Map<String, Any?>>())
    /** rural_id -> uids following that village */
    private val villageFollows = ConcurrentHashMap<String, MutableSet<String>>()
    /** type -> the release page's labels (id, name), as an operator configures them */
    val labels = ConcurrentHashMap<Int, List<Map<String, Any?>>>()
    /** the service centre's articles (articleId, title, subTitle, type, redirectUrl, createTime, tag), as an operator writes them */
    val articles = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** date (yyyy-MM-dd) -> the day's good deed (content, cover, type, tips), as an operator writes them */
    val dailyDeeds = ConcurrentHashMap<String, Map<String, Any?>>()
    /** The map service's places as they are given to it: name, address, province, city, district, lng, lat. */
    val places = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The drawer's setting menu (name, icon, url, is_split, sort), as an operator configures it; served by sort. */
    val sideMenu = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The contact page's entries (title, body: a phone, a WeChat id, hours), as an operator writes them; entry/load hands them out. */
    val contacts = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The music chooser's labels (label_id, status, label_name), as an operator configures them. */
    val musicLabels = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The music library (audio_id, audio_name, singer, cover_url, audio_url, duration, is_hot, file_code, label_list: the labels it is under), as an operator gives it. */
    val music = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** uid -> audio_ids the user collected, in the order collected */
    private val musicCollects = ConcurrentHashMap<String, MutableList<String>>()
    /** The recorder's props (the fields of AudioMaterialEntity, with material_type), as an operator gives them. */
    val audioMaterials = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** material_type -> the editor's overlay groups (mid, name, describe, material_list), as an operator gives them */
    val overlays = ConcurrentHashMap<Int, List<Map<String, Any?>>>()
    /** The release page's topics (topic_id, name, cover, describe, ...), as an operator writes them; topic/click counts pv. */
    val topics = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The release page's activities (the fields of ActivityEntity), as an operator writes them. */
    val activities = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The player's watch task (id, duration, tips, link, state, awards_count, awards_type), as an operator sets it; none by default. */
    @Volatile var watchTask: Map<String, Any?>? = null
    /** uid -> the ids of the client tasks (the watch task) that user has done */
    private val tasksDone = ConcurrentHashMap<String, MutableSet<String>>()
    /** The newest app version an operator published (the fields of AppUpdateEntity), which entry/load hands out. */
    @Volatile var release: Map<String, Any?>? = null
    /** What the web page's backend was told at the callback_url that its release parameters name (release/callback), in order. */
    val releaseCallbacks = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The home banner's entries (the fields of BannerEntity, with valid_start_time/valid_end_time), as an operator schedules them. */
    val banners = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The start-up adverts (the fields of AdsEntity), as an operator books them; advert/list hands them out. */
    val adverts = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** type (20 the home grid, 11 my apps, 0 the full list that no type names) -> an app list (the fields of AppListEntity: id, name, describe, updateTime, layout, apps), as an operator configures it. */
    val appLists = ConcurrentHashMap<Int, Map<String, Any?>>()
    /** uid -> the medals awarded to that user (id, image), newest first. */
    val medals = ConcurrentHashMap<String, List<Map<String, Any?>>>()
    /** projId -> a charity project (the fields of PublicWelfareSimpleEntity, and certUrl: its donation certificate), as an operator publishes it. */
    val projects = java.util.Collections.synchronizedMap(LinkedHashMap<String, Map<String, Any?>>())
    /** "donate/<uid>", "like/<uid>", "collect/<uid>" -> the projIds that user donated to, liked, collected, in order. */
    val projectActs = ConcurrentHashMap<String, MutableList<String>>()
    /** The tasks users joined (deal_id, buyer_uid, deal_trade_id, status of the trade, deadline: epoch seconds by which the trade is to be confirmed), in the order joined. */
    val joins = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The backgrounds my space offers (id, imgUrl, width, height, remark), as an operator uploads them; set-cover saves cover_id. */
    val covers = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The system avatars the avatar page offers (id, avatar), as an operator uploads them. */
    val avatars = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The shares to WeChat the app logged (v2/biz/hotspot/share_log), with the share id given and the sharer as "from". */
    val shareLogs = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())
    /** The page views the app logged (biz/hotspot/onload), with the viewer as "from". */
    val pageViews = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>())

    /**
     * The object store's own endpoint, which the upload token names by a host name: the OSS SDK takes a host that is
     * neither Aliyun's nor an IP for the bucket's bound domain and sends each request to /<object key> there, with the
     * Host header OkHttp sets (on an IP it sends path style with the Host from ClientConfiguration.ipWithHeader, which
     * the app leaves empty). It keeps the objects in [objects].
     */
    private val store: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val storeUrl: String get() = "http://localhost:${store.address.port}"

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                reply(ex, 500, mapOf("err_code" to 500, "err_msg" to e.toString(), "data" to null))
            }
        }
        store.createContext("/") { ex -> objectStore(ex, ex.requestURI.path.trimStart('/')) }
    }

    fun start(): ApiServer = apply { http.start(); store.start() }

    companion object {
        /** The process's one server, started on first use, that the app's base URLs point at. */
        val local: ApiServer by lazy {
            ApiServer().start().also {
                // the app's Retrofit adds the "/" after Api.baseUrl itself
                System.setProperty("yaodian.api.base_url", it.baseUrl.trimEnd('/'))
                System.setProperty("yaodian.wechat.base_url", it.baseUrl)
                // the release screen's network check resolves (or else pings) this machine
                System.setProperty("yaodian.network_check_host", "localhost")
            }
        }
    }

    fun stop() { http.stop(0); store.stop(0) }

    private class Call(val method: String, val path: String, val query: Map<String, String>, val body: Map<String, Any?>, val uid: String?)

    private fun handle(ex: HttpExchange) {
        // a path that starts with "//" (the good-deeds collect page's player url) parses as authority and path
        val path = ((ex.requestURI.authority ?: "") + ex.requestURI.path).trimStart('/')
        if (path.startsWith("oss/")) return objectStore(ex, path.removePrefix("oss/"))
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (raw.startsWith("{")) mapJson.fromJson(raw) ?: emptyMap() else emptyMap()
        val uid = ex.requestHeaders.getFirst("authorization")?.let { tokens[it] }
        val call = Call(ex.requestMethod, path, query, body, uid)
        val answer = route(call)
        reply(ex, 200, answer)
    }

    private fun reply(ex: HttpExchange, status: Int, answer: Any?) {
        val bytes = json.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun objectStore(ex: HttpExchange, key: String) {
        // a multipart upload: POST ?uploads opens it, PUT ?partNumber=n&uploadId= sends a part, POST ?uploadId= joins the parts it lists
        val query = ex.requestURI.rawQuery ?: ""
        val part = Regex("partNumber=(\\d+)").find(query)?.groupValues?.get(1)
        val method = ex.requestMethod
        when {
            method == "POST" && query.startsWith("uploads") -> "<InitiateMultipartUploadResult><Bucket>app</Bucket><Key>$key</Key><UploadId>1</UploadId></InitiateMultipartUploadResult>"
                .toByteArray().let { ex.sendResponseHeaders(200, it.size.toLong()); ex.responseBody.write(it) }
            method == "POST" && query.startsWith("uploadId") -> {
                val listed = Regex("<PartNumber>(\\d+)</PartNumber>").findAll(String(ex.requestBody.readBytes())).map { parts.remove("$key#${it.groupValues[1]}")!! }
                objects[key] = listed.fold(ByteArray(0)) { all, bytes -> all + bytes }
                // the SDK reads this answer by a header named exactly "Content-Type", which this server writes as "Content-type": the client hears of a failure though the object stands joined
                ex.sendResponseHeaders(200, -1)
            }
            method == "PUT" && part != null -> {
                parts["$key#$part"] = ex.requestBody.readBytes()
                ex.responseHeaders.add("ETag", "\"" + parts["$key#$part"]!!.contentHashCode() + "\"")
                ex.sendResponseHeaders(200, -1)
            }
            method == "PUT" || method == "POST" -> {
                objects[key] = ex.requestBody.readBytes()
                ex.responseHeaders.add("ETag", "\"" + objects[key]!!.contentHashCode() + "\"")
                ex.sendResponseHeaders(200, -1)
            }
            else -> {
                val data = objects[key]
                if (data == null) ex.sendResponseHeaders(404, -1) else {
                    // a byte range ("bytes=from-to", as downloaders ask) answers 206 with its Content-Range
                    val range = Regex("bytes=(\\d+)-(\\d*)").find(ex.requestHeaders.getFirst("Range") ?: "")
                    val from = range?.groupValues?.get(1)?.toInt()?.coerceAtMost(data.size) ?: 0
                    val to = range?.groupValues?.get(2)?.toIntOrNull()?.plus(1)?.coerceAtMost(data.size) ?: data.size
                    if (range != null) ex.responseHeaders.add("Content-Range", "bytes $from-${to - 1}/${data.size}")
                    ex.responseHeaders.add("Content-Length", (to - from).toString())
                    if (ex.requestMethod == "HEAD") ex.sendResponseHeaders(if (range != null) 206 else 200, -1)
                    else { ex.sendResponseHeaders(if (range != null) 206 else 200, (to - from).toLong()); ex.responseBody.write(data, from, to - from) }
                }
            }
        }
        ex.close()
    }

    private fun ok(data: Any?) = mapOf("err_code" to 0, "err_msg" to "", "data" to data)

    private fun fail(code: Int, msg: String) = mapOf("err_code" to code, "err_msg" to msg, "data" to null)

    private fun nextId() = ids.incrementAndGet().toString()

    private fun Map<String, Any?>.str(key: String): String? = this[key]?.let {
        if (it is Double && it == Math.floor(it)) it.toLong().toString() else it.toString()
    }

    private fun Map<String, Any?>.int(key: String): Int = str(key)?.toDoubleOrNull()?.toInt() ?: 0

    /** The list answer the adapters of BaseListResp read; offset is the index of the next page. */
    private fun page(items: List<Any?>, offset: String?, size: Int): Map<String, Any?> {
        val from = offset?.toIntOrNull()?.coerceIn(0, items.size) ?: 0
        val to = (from + if (size > 0) size else 20).coerceAtMost(items.size)
        return mapOf("list" to items.subList(from, to), "offset" to to.toString(), "page" to null)
    }

    /** A list page whose last page says offset "0", which the player's feed and the charity lists read as their end. */
    private fun pageEndingAtZero(items: List<Any?>, offset: String?, size: Int): Map<String, Any?> = page(items, offset, size).let {
        if (it["offset"] == items.size.toString()) it + ("offset" to "0") else it
    }
    /** A list page with the page entity (offset, total, cursor: the next page's offset) that the music and material lists read. */
    private fun cursorPage(items: List<Any?>, offset: String?, size: Int): Map<String, Any?> = page(items, offset, size).let {
        it + ("page" to mapOf("offset" to it["offset"], "total" to items.size, "cursor" to it["offset"]))
    }

    private fun route(c: Call): Any? {
        val q = c.query + c.body.mapValues { it.value }
        return when (c.path) {
            "v2/sms/send" -> {
                val mobile = c.body.str("telephone") ?: return fail(100001, "手机号不能为空")
                val code = (100000 + (Math.random() * 900000).toInt()).toString()
                smsCodes[mobile] = code
                println("ApiServer: SMS code for $mobile is $code")
                ok(mapOf("ok" to true))
            }
            "entry/load" -> loadEntry(c)
            // WeChat's OAuth (a sign-in service; the app reaches it through yaodian.wechat.base_url):
            // the auth code the WeChat app handed over stands for the WeChat user
            "sns/oauth2/access_token" -> c.query["code"]?.takeIf { it.isNotEmpty() }?.let { code ->
                mapOf("access_token" to "wx" + nextId(), "expires_in" to 7200, "refresh_token" to "wr" + nextId(),
                    "openid" to "o$code", "scope" to "snsapi_userinfo", "unionid" to "u$code")
            } ?: mapOf("errcode" to 40029, "errmsg" to "invalid code")
            "auth/logout" -> { c.uid?.let { u -> tokens.values.removeIf { it == u } }; ok(null) }
            "v2/user/info/my" -> c.uid?.let { ok(userJson(it, it)) } ?: fail(200011, "请先登录")
            "v2/user/info/public" -> {
                val fid = c.body.str("") ?: c.body.str("fid") ?: ""
                users[fid]?.let { ok(userJson(fid, c.uid)) } ?: fail(100404, "用户不存在")
            }
            "v2/user/info/simple" -> {
                val uids = (c.body["uids"] as? List<*>)?.map { it.toString() } ?: emptyList()
                ok(mapOf("list" to uids.mapNotNull { u -> users[u]?.let { mapOf("uid" to u, "username" to it["username"], "avatar" to (it["avatar"] ?: "")) } }))
            }
            "v2/user/edit", "v2/user/set-avatar", "v2/user/set-cover" -> {
                val user = c.uid?.let { users[it] } ?: return fail(200011, "请先登录")
                // the bio is sent as "brief" and read back under the user's space (SpaceEntity); an avatar as "avatar_url"
                c.body.forEach { (k, v) -> if (k == "brief") user["space"] = mapOf("brief" to v) else if (k == "avatar_url") user["avatar"] = v else if (k.isNotEmpty()) user[k] = v }
                ok(mapOf("ok" to true))
            }
            "v2/user/cover-list" -> ok(mapOf("list" to synchronized(covers) { covers.toList() }))
            "v2/user/avatar-list" -> ok(mapOf("list" to synchronized(avatars) { avatars.toList() }))
            "v2/user/cancel" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val mobile = users[me]?.get("mobile") as String?
                if (mobile == null || smsCodes[mobile] != c.body.str("sms_code")) return fail(100002, "验证码错误")
                // the account stays as deleted (status 0) under its uid and name; its phone is free for a new account
                users[me] = mutableMapOf("uid" to me, "username" to users[me]?.get("username"), "status" to 0); tokens.values.removeIf { it == me }
                ok(null)
            }
            "v2/relation/follow", "v2/relation/unfollow" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val fid = q.str("fid") ?: return fail(100001, "fid")
                val set = follows.getOrPut(me) { ConcurrentHashMap.newKeySet() }
                if (c.path.endsWith("/follow") && set.add(fid)) notice(fid, "${users[me]?.get("username") ?: me} 关注了你")
                if (c.path.endsWith("/unfollow")) set.remove(fid)
                ok(mapOf("mod" to relation(me, fid)))
            }
            // the older version's follow: fid, and follow true or false
            "user/follow" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val set = follows.getOrPut(me) { ConcurrentHashMap.newKeySet() }
                val fid = q.str("fid") ?: return fail(100001, "fid")
                if (q["follow"] == true) set.add(fid) else set.remove(fid)
                ok(mapOf("is_follow" to set.contains(fid)))
            }
            "v2/friend/apply" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val to = c.body.str("") ?: return fail(100001, "uid")
                friendRequests.getOrPut(to) { ConcurrentHashMap.newKeySet() }.add(me)
                ok(null)
            }
            "v2/friend/mod" -> ok(mapOf("mod" to relation(c.uid, q.str("fid"))))
            "v2/friend/contact_list" -> {
                // the signed-in user's friends: those who follow each other
                val me = c.uid ?: return fail(200011, "请先登录")
                ok(mapOf("contact_ver" to "1", "contact_list" to (follows[me] ?: emptySet<String>()).filter { relation(me, it) == 3 }
                    .map { mapOf("uid" to it, "comment" to "", "create_time" to System.currentTimeMillis() / 1000) }))
            }
            "v2/biz/hotspot/create_share" -> {
                // a share of the post (or live room) named in the context's extends: its page (content_type 0, a web page)
                // with its title, description and cover
                val post = sharedContent(shareExtends(c)) ?: return fail(100404, "内容不存在")
                val id = nextId()
                val link = baseUrl + "share/" + id
                ok(mapOf("share_id" to id, "share_link" to link, "content_type" to 0, "title" to post["title"],
                    "desc" to post["content"], "cover" to post["cover_url"], "srd_ext" to mapOf("type" to
                        (when (post["app_id"]) { "social" -> 11; "live" -> null; else -> 14 }), "source_id" to post["objId"], "url" to link)))
            }
            "v2/biz/hotspot/share_log" -> {
                // a page's share to WeChat (dest WX_FRIENDS or WX_MOMENTS), logged: the page's link (the context's share-link,
                // else the page of the post its extends name) under a new share id, with that post's title, description and
                // cover, else the title the extends give
                val ext = shareExtends(c)
                val post = sharedContent(ext)
                val id = nextId()
                val link = (c.body["context"] as? Map<*, *>)?.get("share-link")?.toString()?.takeIf { it.isNotEmpty() }
                    ?: post?.let { baseUrl + "share/" + id } ?: return fail(100001, "share-link")
                shareLogs.add(c.body + mapOf("share_id" to id, "from" to c.uid))
                ok(mapOf("share_id" to id, "share_link" to link, "title" to (post?.get("title") ?: ext["contenttitle"]),
                    "desc" to post?.get("content"), "cover" to post?.get("cover_url")))
            }
            "v2/video/short/add", "v2/video/imageset/add" -> addPost(c)
            "v2/biz/action" -> action(c)
            "video/info" -> posts[q.str("video_id") ?: ""]?.let { ok(videoJson(it, c.uid)) } ?: fail(200001, "视频不存在")
            "video/settop/my" -> {
                val post = posts[q.str("video_id") ?: ""] ?: return fail(200001, "视频不存在")
                if (post["uid"] != c.uid) return fail(100403, "无权置顶")
                post["userTopTime"] = if (q.str("status") == "1") System.currentTimeMillis() / 1000 else 0L
                ok(null)
            }
            "v2/video/feed" -> {
                val all = synchronized(posts) { posts.values.toList() }.filter { it["visible"] != 2 }.reversed()
                ok(pageEndingAtZero(all.map { videoJson(it, c.uid) }, q.str("offset"), q.int("size")))
            }
            "v2/social/myList" -> {
                val fid = q.str("fid") ?: c.uid
                val mine = synchronized(posts) { posts.values.toList() }.filter { it["uid"] == fid }.reversed()
                ok(page(mine.map { dynamicJson(it, c.uid) }, q.str("offset"), q.int("size")))
            }
            "v2/social/myLike" -> {
                val liked = synchronized(posts) { posts.values.toList() }.filter { likes[it["objId"]]?.contains(c.uid) == true }
                ok(page(liked.map { dynamicJson(it, c.uid) }, q.str("offset"), q.int("size")))
            }
            "v2/comment/add", "v2/comment/reply/add" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val comment = mutableMapOf<String, Any?>(
                    "id" to nextId(), "app_id" to c.body.str("app_id"), "biz_id" to c.body.str(""),
                    "comment_id" to c.body.str("comment_id"), "parentId" to (c.body.str("parentId") ?: "0"),
                    "content" to c.body.str("content"), "uid" to me, "avatar" to users[me]?.get("avatar"),
                    "username" to users[me]?.get("username"), "create_time" to System.currentTimeMillis() / 1000,
                    "praise" to mutableSetOf<String>()
                )
                if (comment["comment_id"] == null) comment["comment_id"] = comment["id"]
                comments.add(comment)
                posts[comment["biz_id"]]?.let { it["commentNum"] = (it["commentNum"] as Int) + 1
                    if (it["uid"] != me) notice(it["uid"] as String, "${users[me]?.get("username") ?: me} 评论了你的作品") }
                ok(null)
            }
            "v2/comment/list", "v2/comment/reply/list" -> {
                val reply = c.path.contains("reply")
                val list = synchronized(comments) { comments.toList() }.filter {
                    it["biz_id"] == q.str("biz_id") && (if (reply) it["comment_id"] == q.str("comment_id") && it["id"] != it["comment_id"] else it["id"] == it["comment_id"])
                }
                val answer = page(list.map { commentJson(it, c.uid) }, q.str("offset"), q.int("pageSize"))
                ok(answer + ("page" to mapOf("offset" to answer["offset"], "total" to list.size)))
            }
            "v2/comment/del", "v2/comment/reply/del" -> {
                comments.removeIf { it["id"] == q.str("id") && it["uid"] == c.uid }
                ok(null)
            }
            "v2/comment/praise/do", "v2/comment/praise/cancel" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val comment = synchronized(comments) { comments.firstOrNull { it["id"] == c.body.str("praiseObjId") } }
                    ?: return fail(100404, "评论不存在")
                @Suppress("UNCHECKED_CAST") val set = comment["praise"] as MutableSet<String>
                if (c.path.endsWith("do")) set.add(me) else set.remove(me)
                ok(null)
            }
            "v2/deal/product/release" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val id = nextId()
                val url = baseUrl + "deal/detail?id=$id"
                tasks.add(c.body.filterKeys { it.isNotEmpty() } + mapOf("deal_id" to id, "id" to id, "status" to 10,
                    "uid" to me, "seller_uid" to me, "deal_url" to url,
                    "nick_name" to users[me]?.get("username"), "join_num" to 0, "time" to (System.currentTimeMillis() / 1000).toString()))
                ok(mapOf("id" to id, "dealId" to id, "genUrl" to url, "dealUrl" to url))
            }
            // my tasks: what the given seller (sellerUid) released, newest first
            "v2/deal/my/publishlist" -> {
                val mine = synchronized(tasks) { tasks.filter { it["seller_uid"] == q.str("sellerUid") } }.reversed()
                    .map { t -> t + ("join_num" to joinCount(t["deal_id"])) }
                ok(page(mine, q.str("offset"), q.int("size")) + ("total" to mine.size))
            }
            // the seller deletes or closes (status 60) a task they released
            "v2/deal/deal/delete", "v2/deal/task/close" -> {
                val id = c.body.str("dealId") ?: c.body.str("deal_id")
                val task = synchronized(tasks) { tasks.firstOrNull { it["deal_id"] == id } } ?: return fail(100404, "任务不存在")
                if (task["seller_uid"] != c.uid) return fail(100403, "无权操作")
                synchronized(tasks) { if (c.path.endsWith("close")) tasks[tasks.indexOf(task)] = task + ("status" to 60) else tasks.remove(task) }
                ok(null)
            }
            "v2/deal/homepage/list" -> {
                // refer_num: how many joined (want) the task
                val all = synchronized(tasks) { tasks.toList() }.reversed()
                    .map { t -> t + ("refer_num" to joinCount(t["deal_id"])) }
                ok(page(all, q.str("offset"), q.int("size")) + ("total" to all.size))
            }
            "v2/srd/baidu/map/reverseGeocoding" -> {
                val near = nearby(q).firstOrNull() ?: return fail(100404, "未找到位置")
                ok(mapOf("location" to mapOf("lng" to q.str("lng"), "lat" to q.str("lat")),
                    "formatted_address" to near["address"], "business" to "", "cityCode" to (near["city"] ?: ""),
                    "addressComponent" to listOf("country", "country_code", "country_code_iso", "country_code_iso2",
                        "province", "city", "district", "town", "town_code", "distance", "direction", "adcode",
                        "street", "street_number").associateWith { near[it] ?: "" } + ("city_level" to 2)))
            }
            "v2/srd/baidu/map/placeSearch" -> ok(nearby(q).map(::placeJson))
            "v2/srd/baidu/map/inputPrompt" -> {
                val word = q.str("query") ?: ""
                ok(nearby(q).filter { "${it["name"]}${it["address"]}".contains(word) }.map(::placeJson))
            }
            "audio/label/list" -> ok(cursorPage(synchronized(musicLabels) { musicLabels.toList() }, q.str("offset"), q.int("size")))
            // a label's music; the hot label (10000, as the music tabs name it) lists the pieces marked is_hot
            "audio/list" -> {
                val label = q.int("label_id")
                val found = synchronized(music) { music.toList() }.filter { m -> (label == 10000 && m.int("is_hot") == 1) ||
                    (m["label_list"] as? List<*>)?.any { (it as? Map<*, *>)?.get("label_id")?.toString()?.toDoubleOrNull()?.toInt() == label } == true }
                ok(cursorPage(found.map { musicJson(it, c.uid) }, q.str("offset"), q.int("size")))
            }
            // the given user's collected music, newest first
            "audio/collection/list" -> {
                val ids = musicCollects[q.str("uid") ?: c.uid ?: ""]?.let { synchronized(it) { it.reversed() } } ?: emptyList()
                val found = ids.mapNotNull { id -> synchronized(music) { music.firstOrNull { it.str("audio_id") == id } } }
                ok(cursorPage(found.map { musicJson(it, c.uid) }, q.str("offset"), q.int("size")))
            }
            // type 1 collects the piece, 0 takes it back; is_collection tells that it was done
            "audio/collection" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val id = c.body.str("audio_id")?.takeIf { a -> synchronized(music) { music.any { it.str("audio_id") == a } } } ?: return fail(100404, "音乐不存在")
                val mine = musicCollects.getOrPut(me) { java.util.Collections.synchronizedList(mutableListOf()) }
                synchronized(mine) { mine.remove(id); if (c.body.int("type") == 1) mine.add(id) }
                ok(mapOf("is_collection" to true))
            }
            "audio/material/list" -> ok(cursorPage(synchronized(audioMaterials) { audioMaterials.filter { it.int("material_type") == q.int("material_type") } },
                q.str("offset"), q.int("size")))
            "audio/material/listV2" -> ok(cursorPage(overlays[q.int("material_type")] ?: emptyList(), q.str("offset"), q.int("size")))
            "topic/list" -> ok(mapOf("list" to synchronized(topics) { topics.take(q.int("limit").takeIf { it > 0 } ?: topics.size) }))
            "topic/click" -> synchronized(topics) {
                val i = topics.indexOfFirst { it.str("topic_id") == q.str("topic_id") }
                if (i < 0) fail(100404, "话题不存在") else { topics[i] = topics[i] + ("pv" to topics[i].int("pv") + 1); ok(null) }
            }
            "activity/list" -> ok(mapOf("list" to synchronized(activities) { activities.toList() }))
            // the watch task the player's love bar shows on a video; state 1 once the viewer has done it
            "task/client/view" -> {
                if (posts[q.str("video_id") ?: ""] == null) return fail(200001, "视频不存在")
                watchTask?.let { ok(it + ("state" to if (it.str("id") in (tasksDone[c.uid ?: ""] ?: emptySet<String>())) 1 else 0)) } ?: fail(100404, "暂无任务")
            }
            // the love bar filled: the viewer has done the task the body names (its id under "")
            "task/client/action" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val id = c.body.str("")?.takeIf { it == watchTask?.str("id") } ?: return fail(100404, "暂无任务")
                tasksDone.getOrPut(me) { ConcurrentHashMap.newKeySet() }.add(id)
                ok(null)
            }
            "v2/deal/config/label" -> ok(labels[q.int("type")] ?: emptyList<Any>())
            // the home tab's notice bar: the latest releases, newest first
            "v2/srd/noticemsg/list" -> {
                val all = synchronized(tasks) { tasks.toList() }.reversed().map {
                    mapOf("id" to it["id"], "uid" to it["uid"], "username" to it["nick_name"], "content" to it["title"],
                        "time" to it["time"], "url" to baseUrl + "deal/detail?id=${it["id"]}")
                }
                ok(page(all, q.str("offset"), q.int("size")))
            }
            // 日行一善: today's deed with the date parts; no lunar calendar or weather service stands behind it
            "activity/everyDayTask" -> {
                val today = java.time.LocalDate.now()
                val deed = dailyDeeds[today.toString()] ?: return fail(100404, "今日暂无日行一善")
                ok(mapOf("cityCode" to 0, "content" to "", "cover" to "", "type" to "", "tips" to null) + deed + mapOf(
                    "year" to today.year.toString(), "monthDay" to "%02d.%02d".format(today.monthValue, today.dayOfMonth),
                    "week" to "星期" + "一二三四五六日"[today.dayOfWeek.value - 1],
                    "ganZhiYear" to "${"甲乙丙丁戊己庚辛壬癸"[(today.year - 4) % 10]}${"子丑寅卯辰巳午未申酉戌亥"[(today.year - 4) % 12]}年",
                    "lunarMonthDay" to "", "high" to "", "low" to "", "temper" to "",
                    "location" to placeName(q["lon"], q["lat"])))
            }
            "v2/srd/article/list" -> ok(mapOf("list" to synchronized(articles) { articles.filter { it["type"].toString().toDoubleOrNull()?.toInt() == q.int("type") } }))
            "v2/srd/public/banners" -> ok(mapOf("list" to synchronized(banners) { banners.toList() }))
            "v2/srd/side_menu" -> ok(mapOf("list" to synchronized(sideMenu) { sideMenu.sortedBy { it.int("sort") } }))
            "v2/social/report" -> { reports.add(c.body + ("from" to c.uid)); ok(null) }
            "user/share/report" -> ok(null)
            "public/complaint/add" -> {
                complaints.add(c.body + ("from" to c.uid)); ok(null)
            }
            // Alipay's authorisation request for the signed-in user (an H5 page's AppAuth); unsigned: no Alipay account stands behind it
            "withdraw/buildpayauthinfo" -> c.uid?.let { me -> ok(mapOf("auth_info" to listOf("apiname=com.alipay.account.auth", "method=alipay.open.auth.sdk.code.get",
                "app_id=local", "product_id=APP_FAST_LOGIN", "scope=kuaijie", "auth_type=AUTHACCOUNT", "target_id=$me-${nextId()}").joinToString("&"))) } ?: fail(200011, "请先登录")
            "v2/srd/upload/token_by_env" -> ok(json.toJson(ossToken(q)))
            "v2/srd/upload/token" -> ok(ossToken(q))
            "release/callback" -> { releaseCallbacks.add(c.body); ok(null) }
            "srd/upload/imgSaveLog" -> ok(null)
            "v2/msg/user/login" -> c.uid?.let { ok(mapOf("token" to io.rong.imlib.InMemoryImServer.issueToken(it), "userId" to it)) } ?: fail(200011, "请先登录")
            "v2/msg/share/sendPrivate" -> {
                // The share goes to the target's private chat as a card (JR:CARD), with the sender's card as the server fills it.
                val card = json.toJson(mapOf("type" to c.body["type"], "content" to c.body["content"]))
                c.uid?.let { me -> io.rong.imlib.InMemoryImServer.send(me, 1, c.body.str("targetId") ?: "", "JR:CARD", json.toJson(mapOf("content" to card,
                    "user" to senderCard(me))).toByteArray(), true) }
                messages.add(c.body + ("from" to c.uid)); ok(null)
            }
            "live/message/send" -> {
                // The room's chat goes out through the IM server's chat room publish, with the sender's card.
                val me = c.uid ?: return fail(200011, "请先登录")
                val room = c.body.str("targetId")?.takeIf { it.isNotEmpty() } ?: return fail(100001, "targetId")
                val sent = mapJson.fromJson(c.body.str("content") ?: "{}") ?: emptyMap()
                val data = sent + ("extra" to sent["extra"]?.let { json.toJson(it) }) +
                    ("user" to senderCard(me))
                io.rong.imlib.InMemoryImServer.publish(me, room, c.body.str("objectName") ?: "RC:TxtMsg", json.toJson(data).toByteArray())
                messages.add(c.body + ("from" to me)); ok(null)
            }
            "v2/msg/message/ensure", "v2/msg/message/clean" -> ok(null)
            "live/login" -> c.uid?.let { ok(mapOf("anchor" to audienceJson(null, it))) } ?: fail(200011, "请先登录")
            "live/start" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val id = nextId()
                val room = mutableMapOf<String, Any?>("id" to id, "type" to 1, "title" to c.body.str("title"), "image" to c.body.str("image"),
                    "intro" to c.body.str("intro"), "tags" to c.body.str("tags"), "longitude" to c.body.str("longitude"),
                    "latitude" to c.body.str("latitude"), "creator" to me, "anchor" to me, "anchorName" to users[me]?.get("username"),
                    "anchorAvatar" to users[me]?.get("avatar"), "chatRoom" to "live_$id", "castUrl" to "artc://127.0.0.1/live/$id",
                    "playUrl" to "artc://127.0.0.1/live/$id", "playFlvUrl" to "${baseUrl}live/$id.flv", "createTime" to (System.currentTimeMillis() / 1000).toString(), "state" to 1,
                    "audience" to ConcurrentHashMap<String, MutableMap<String, Any?>>(), "likes" to 0, "members" to 0)
                liveRooms[id] = room
                ok(liveJson(room))
            }
            "live/enter", "live/leave", "live/like", "live/state", "live/stop", "live/info", "live/option/update" -> {
                val room = liveRooms[q.str("") ?: q.str("id") ?: ""] ?: return fail(100404, "直播间不存在")
                @Suppress("UNCHECKED_CAST") val audience = room["audience"] as MutableMap<String, MutableMap<String, Any?>>
                val me = c.uid
                when (c.path) {
                    "live/enter" -> if (me != null) {
                        if (audience[me]?.get("isBlack") == 1) return fail(100403, "你已被移出直播间")
                        audience.getOrPut(me) { room["members"] = room["members"] as Int + 1; mutableMapOf("uid" to me) }["online"] = 1
                        publishAudience(room, me)
                        return ok(mapOf("user" to audienceJson(room, me), "live" to liveJson(room), "anchor" to audienceJson(room, room["anchor"] as String, me)))
                    }
                    "live/leave" -> me?.let { audience[it]?.set("online", 0); publishAudience(room, it) }
                    "live/like" -> room["likes"] = room["likes"] as Int + 1
                    // The host's pause (state 3) and resume (state 2) reach the room as types 3 and 4, the end as type 5.
                    "live/state" -> { room["state"] = c.body.int("state"); mapOf(3 to 3, 2 to 4)[room["state"]]?.let { publishLive(room, room["anchor"] as String, it, null) } }
                    "live/stop" -> { room["state"] = 4; room["stoppedAt"] = System.currentTimeMillis() / 1000; publishLive(room, room["anchor"] as String, 5, null) }
                    "live/option/update" -> room["comment"] = c.body["comment"]
                }
                ok(liveJson(room))
            }
            "live/audience/list", "live/audience/admin/list", "live/audience/ban/list", "live/audience/black/list" -> {
                val room = liveRooms[q.str("id") ?: ""] ?: return fail(100404, "直播间不存在")
                @Suppress("UNCHECKED_CAST") val audience = room["audience"] as Map<String, Map<String, Any?>>
                val flag = mapOf("admin" to "isAdmin", "ban" to "isBan", "black" to "isBlack")[c.path.split('/')[2]]
                val all = audience.values.filter { if (flag == null) it["online"] == 1 else it[flag] == 1 }.map { audienceJson(room, it["uid"] as String) }
                val from = ((q.int("pageNum").coerceAtLeast(1) - 1) * q.int("pageSize")).coerceAtMost(all.size)
                ok(mapOf("list" to all.drop(from).take(q.int("pageSize").takeIf { it > 0 } ?: 20), "total" to all.size))
            }
            "live/audience/info" -> {
                val room = liveRooms[q.str("id") ?: ""] ?: return fail(100404, "直播间不存在")
                users[q.str("uid") ?: ""]?.let { ok(audienceJson(room, q.str("uid")!!, c.uid)) } ?: fail(100404, "用户不存在")
            }
            "live/audience/setAdmin", "live/audience/setBan", "live/audience/setBlack" -> {
                val room = liveRooms[q.str("id") ?: ""] ?: return fail(100404, "直播间不存在")
                if (room["anchor"] != c.uid) return fail(100403, "只有主播可以管理")
                @Suppress("UNCHECKED_CAST") val audience = room["audience"] as MutableMap<String, MutableMap<String, Any?>>
                val key = "is" + c.path.substringAfterLast("set")
                val value = q.int(key)
                val uid = q.str("uid") ?: ""
                audience.getOrPut(uid) { mutableMapOf("uid" to uid) }[key] = value
                // The room hears of it: a new admin's or lifted admin's (type 14, as from them), a blocked viewer's
                // (type 9, who then leaves the room's online list as on leaving).
                if (key == "isAdmin") publishLive(room, uid, 14, null, mapOf("user" to senderCard(uid), "admin" to value))
                if (key == "isBlack" && value == 1) { audience[uid]!!["online"] = 0; publishLive(room, c.uid!!, 9, mapOf("user" to uid)); publishAudience(room, uid) }
                ok(value)
            }
            "live/audience/follow" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val set = follows.getOrPut(me) { ConcurrentHashMap.newKeySet() }
                val uid = q.str("uid") ?: return fail(100001, "uid")
                if (q.int("isFollow") != 1) set.remove(uid) else if (set.add(uid)) notice(uid, "${users[me]?.get("username") ?: me} 关注了你")
                ok(null)
            }
            "live/audience/follow/list" -> {
                val followed = liveRooms.values.filter { follows[c.uid]?.contains(it["anchor"]) == true }
                ok(mapOf("online" to followed.filter { (it["state"] as Int) < 4 }.map { liveJson(it) },
                    "offline" to followed.filter { (it["state"] as Int) >= 4 }.map { liveJson(it) }))
            }
            "live/anchor/update" -> {
                // The user's intro, and that of their open room, whose chat room hears of it (type 11).
                c.uid?.let { me ->
                    val intro = c.body.str("intro")
                    users[me]?.set("intro", intro)
                    liveRooms.values.filter { it["anchor"] == me && (it["state"] as Int) < 4 }.forEach { it["intro"] = intro; publishLive(it, me, 11, mapOf("intro" to intro)) }
                }
                ok(null)
            }
            "search" -> {
                // the older version's search: type 1 villages by name, type 0 users by name
                val word = q.str("keyword") ?: ""
                val found: List<Any?> = if (q.str("type") == "1")
                    synchronized(villages) { villages.values.filter { (it["name"] as? String)?.contains(word) == true } }
                else users.entries.filter { (it.value["username"] as? String)?.contains(word) == true }.map { userJson(it.key, c.uid) }
                val page = page(found, q.str("offset"), q.int("size"))
                ok(mapOf((if (q.str("type") == "1") "rural" else "user") to page["list"], "offset" to page["offset"], "total" to found.size))
            }
            // the older version's villages: a user belongs to one (rural_id/rural_name on the user, change_rural counts moves)
            "rural/info" -> {
                val id = q.str("rural_id") ?: ""
                val v = villages[id] ?: return fail(100001, "乡镇不存在")
                val n = { k: String -> (v[k] ?: 0).toString() }
                ok(mapOf("rural_id" to id, "rural_name" to v["name"], "cover" to v["cover"], "intro" to (v["intro"] ?: ""),
                    "address" to listOf("province_name", "city_name", "country_name", "town_name").joinToString("") { (v[it] ?: "").toString() },
                    "latitude" to n("latitude"), "longitude" to n("longitude"), "likes" to n("likes"), "comments" to n("comments"),
                    "shares" to n("shares"), "videos" to n("videos"), "members" to users.values.count { it["rural_id"] == id }.toString(),
                    "fans" to (villageFollows[id]?.size ?: 0).toString(), "is_follow" to (villageFollows[id]?.contains(c.uid) == true),
                    "is_join" to (c.uid != null && users[c.uid]?.get("rural_id") == id)))
            }
            "user/rural/join" -> {
                val u = users[c.uid ?: return fail(200011, "请先登录")] ?: return fail(200011, "请先登录")
                val id = q.str("rural_id") ?: ""
                val v = villages[id] ?: return fail(100001, "乡镇不存在")
                if (u["rural_id"] != id) {
                    if (u["rural_id"] != null) u["change_rural"] = ((u["change_rural"] as? Int) ?: 0) + 1
                    u["rural_id"] = id; u["rural_name"] = v["name"]
                }
                ok(mapOf("ok" to true))
            }
            // the older version's lists: the villages by members, most first; the videos by village (the post's, else its poster's), poster or title
            "rural/hot/list" -> ok(mapOf("list" to synchronized(villages) { villages.values.toList() }
                .sortedByDescending { v -> users.values.count { it["rural_id"] == v["code"] } }))
            "video/list" -> {
                val found = synchronized(posts) { posts.values.filter { it["app_id"] == "video" }.reversed() }.filter {
                    (q.str("rural_id").isNullOrEmpty() || (it["rural_id"] ?: users[it["uid"]]?.get("rural_id")) == q.str("rural_id")) &&
                        (q.str("uid").isNullOrEmpty() || it["uid"] == q.str("uid")) && (it["title"]?.toString() ?: "").contains(q.str("keyword") ?: "") }
                val page = page(found.map { v -> videoJson(v, c.uid ?: "").let { it + mapOf("likes" to it["likeNum"].toString(),
                    "comment" to it["commentNum"].toString(), "share" to v["shareNum"].toString(), "status" to 0) } }, q.str("offset"), q.int("size"))
                ok(mapOf("list" to page["list"], "page" to mapOf("offset" to page["offset"], "total" to found.size)))
            }
            "rural/follow" -> {
                val me = c.uid ?: return fail(200011, "请先登录")
                val set = villageFollows.getOrPut(q.str("rural_id") ?: "") { ConcurrentHashMap.newKeySet() }
                val follow = q["follow"] == true
                if (follow) set.add(me) else set.remove(me)
                ok(mapOf("is_follow" to follow))
            }
            "rural/members" -> {
                val id = q.str("rural_id") ?: ""
                val found = users.keys.filter { users[it]?.get("rural_id") == id }.sortedBy { it.toLongOrNull() ?: 0 }.map { userJson(it, c.uid) }
                ok(page(found, q.str("offset"), q.int("size")) + ("total" to found.size))
            }
            // the village picker: levels 1-4 the provinces, cities, counties and towns that the villages name, under parent_code; 5 a town's villages
            "region/list" -> {
                val keys = listOf("province", "city", "country", "town")
                val level = q.int("level").coerceIn(1, 5)
                val under = synchronized(villages) { villages.values.toList() }.filter {
                    it[keys[minOf(level, 4) - 1] + "_code"] != null && (level == 1 || it.str(keys[level - 2] + "_code") == q.str("parent_code")) }
                ok(mapOf("list" to if (level == 5) under else under.distinctBy { it.str(keys[level - 1] + "_code") }
                    .map { it + mapOf("code" to it[keys[level - 1] + "_code"], "name" to it[keys[level - 1] + "_name"], "level" to level) }))
            }
            // the home tab's operator content and the personal pages' lists of what a user did
            "advert/list" -> ok(mapOf("list" to synchronized(adverts) { adverts.toList() }, "invalid_arr" to emptyList<Int>()))
            "v2/application/list" -> ok(appLists[q.int("type")])
            "v2/application/startup" -> {
                val app = appLists.values.flatMap { (it["apps"] as? List<*>) ?: emptyList<Any>() }
                    .firstOrNull { (it as Map<*, *>)["id"].toString().toDoubleOrNull()?.toInt() == q.int("app") } ?: return fail(100404, "应用不存在")
                ok(mapOf("app" to app))
            }
            "biz/hotspot/onload" -> { pageViews.add(c.body + ("from" to c.uid)); ok(mapOf("session_id" to nextId())) }
            "popular/medal/user/recent" -> ok(mapOf("list" to (medals[q.str("uid")?.takeIf { it.isNotEmpty() } ?: c.uid ?: ""] ?: emptyList())))
            // the joiner gives up a task they joined: that trade ends (status 90); or reports it done (status 40)
            "v2/deal/task/cancel", "v2/deal/task/complete" -> {
                val join = synchronized(joins) { joins.firstOrNull { it["deal_trade_id"] == c.body.str("dealTradeId") && it["buyer_uid"] == c.uid } }
                    ?: return fail(100404, "任务不存在")
                synchronized(joins) { joins[joins.indexOf(join)] = join + ("status" to if (c.path.endsWith("cancel")) 90 else 40) }
                ok(null)
            }
            "v2/deal/my/joinlist" -> {
                val mine = synchronized(joins) { joins.filter { it["buyer_uid"] == q.str("buyerUid") } }.reversed().mapNotNull { j ->
                    // join_num: how many joined the task, as the love centre counts them
                    synchronized(tasks) { tasks.firstOrNull { it["deal_id"] == j["deal_id"] } }?.let { it + j.filterKeys { k -> k != "buyer_uid" } +
                        ("join_num" to joinCount(j["deal_id"])) }
                        // remain_time: what is left of the trade's deadline, in days and hours
                        ?.let { t -> (j["deadline"] as? Number)?.let { d -> val s = maxOf(0L, d.toLong() - System.currentTimeMillis() / 1000)
                            t + ("remain_time" to "${s / 86400}天${s % 86400 / 3600}小时") } ?: t }
                }
                ok(page(mine, q.str("offset"), q.int("size")) + ("total" to mine.size))
            }
            "v2/gongyi/proj/my/donate/simplelist", "v2/gongyi/proj/my/like/simplelist", "v2/gongyi/proj/my/collect/simplelist", "v2/gongyi/proj/donate/list",
            "v2/gongyi/proj/my/like/detaillist", "v2/gongyi/proj/my/collect/detaillist" -> {
                // the detail lists (the list player's, from a like or collect page's row) name the user under ""
                val fid = (q.str("fid") ?: q.str(""))?.takeIf { it.isNotEmpty() } ?: c.uid ?: ""
                val kind = if (c.path.endsWith("donate/list")) "donate" else c.path.split('/')[4]
                val done = (projectActs["$kind/$fid"] ?: emptyList<String>()).reversed().mapNotNull { projects[it] }
                if (c.path.endsWith("donate/list")) return ok(mapOf("list" to done.map { it.filterKeys { k -> k in setOf("certUrl", "title", "projId", "feedId") } }))
                // the player's entries: the videos that the projects' objIds name, which its selection matches by video_id
                if (c.path.endsWith("detaillist")) return ok(pageEndingAtZero(done.mapNotNull { posts[it.str("objId")] }
                    .map { videoJson(it, c.uid) }, q.str("offset"), q.int("size")))
                ok(pageEndingAtZero(done, q.str("offset"), q.int("size")))
            }
            else -> fail(404, "no such endpoint: ${c.path}")
        }
    }

    private fun ossToken(q: Map<String, Any?>) = mapOf(
        "endpoint" to storeUrl, "bucket" to "app", "access_key_id" to "local",
        "access_key_secret" to "local", "security_token" to nextId(), "region_id" to "local", "domain" to storeUrl,
        "expiration" to (q.str("timestamp") ?: java.time.Instant.now().plusSeconds(3600).toString().take(19))
    )

    /** A notice to a user from the notices account (2700202), through the IM server, as the backend sends them. */
    private fun notice(to: String, text: String) {
        io.rong.imlib.InMemoryImServer.send("2700202", 1, to, "RC:TxtMsg", json.toJson(mapOf("content" to text)).toByteArray(), true)
    }

    private fun loadEntry(c: Call): Any? {
        val type = c.body.int("type")
        val mobile = c.body.str("mobile") ?: ""
        val uid: String = when (type) {
            1 -> {
                if (smsCodes[mobile] == null || smsCodes[mobile] != c.body.str("sms_code")) return fail(100002, "验证码错误")
                smsCodes.remove(mobile)
                userByMobile(mobile)
            }
            // one tap: the carrier's token (the sign-in stand-in's Base64 of the number) turns back into that number
            2 -> userByMobile(runCatching { String(java.util.Base64.getUrlDecoder().decode(c.body.str("verify_token"))) }.getOrNull()
                ?.takeIf { it.matches(Regex("\\d{5,}")) } ?: return fail(100003, "一键登录失败"))
            3 -> c.uid ?: return ok(entry(null))
            4, 5 -> {
                val openId = c.body.str("open_id")?.takeIf { it.isNotEmpty() } ?: return fail(100004, "授权失败")
                val uid = users.values.firstOrNull { it["oauth_openid"] == openId }?.get("uid") as String?
                    ?: nextId().also { users[it] = mutableMapOf("uid" to it, "username" to "用户$it", "oauth_openid" to openId) }
                // binding a phone to the WeChat/QQ account: the SMS code sent to it must match
                if (mobile.isNotEmpty()) {
                    if (smsCodes[mobile] == null || smsCodes[mobile] != c.body.str("sms_code")) return fail(100002, "验证码错误")
                    smsCodes.remove(mobile)
                    users[uid]!!["mobile"] = mobile
                }
                uid
            }
            else -> return fail(100001, "type")
        }
        val token = "t" + nextId() + java.util.UUID.randomUUID().toString().take(8)
        tokens[token] = uid
        val now = System.currentTimeMillis() / 1000
        val user = userJson(uid, uid) + mapOf(
            "access_token" to token, "access_expire" to (now + 7 * 86400).toString(),
            "refresh_after" to (now + 86400).toString(),
            "need_bind" to if (users[uid]?.get("mobile") == null) 1 else 0
        )
        return ok(entry(user))
    }

    private fun entry(user: Map<String, Any?>?) = mapOf(
        "dict" to mapOf(
            "app" to mapOf("name" to "app", "version" to 1, "value" to listOf(
                mapOf("app_id" to "video", "detail_page_action_url" to baseUrl + "v2/biz/action"),
                // "100": the video app's id where the program names it (a video link without appId, VideoEntity.bizId)
                mapOf("app_id" to "100", "detail_page_action_url" to baseUrl + "v2/biz/action"),
                mapOf("app_id" to "social", "detail_page_action_url" to baseUrl + "v2/biz/action")
            )),
            "contact" to mapOf("name" to "contact", "version" to 1, "value" to synchronized(contacts) { contacts.toList() })
        ),
        "tips" to emptyList<Any>(), "user" to user, "version" to release
    )

    /** The places nearest to the request's lng and lat first. */
    private fun nearby(q: Map<String, Any?>): List<Map<String, Any?>> {
        fun Any?.d() = toString().toDoubleOrNull() ?: 0.0
        val lng = q["lng"].d(); val lat = q["lat"].d()
        return synchronized(places) { places.toList() }.sortedBy { Math.hypot(it["lng"].d() - lng, it["lat"].d() - lat) }
    }

    /** How many joined (want) a task: the love centre's refer_num and the task lists' join_num. */
    private fun joinCount(dealId: Any?) = synchronized(joins) { joins.count { it["deal_id"] == dealId } }

    /** The city and district of the place nearest (lng, lat), as the day's deed and a post name where they are; "" with no place. */
    private fun placeName(lng: Any?, lat: Any?) = nearby(mapOf("lng" to lng, "lat" to lat)).firstOrNull()?.let { "${it["city"] ?: ""}${it["district"] ?: ""}" } ?: ""

    private fun placeJson(p: Map<String, Any?>) = p.filterKeys { it != "lng" && it != "lat" } +
        ("location" to mapOf("lng" to p["lng"].toString(), "lat" to p["lat"].toString()))

    private fun userByMobile(mobile: String): String =
        users.values.firstOrNull { it["mobile"] == mobile }?.get("uid") as String?
            ?: nextId().also { users[it] = mutableMapOf("uid" to it, "username" to "用户${mobile.takeLast(4)}", "mobile" to mobile) }

    private fun relation(me: String?, other: String?): Int {
        if (me == null || other == null) return 0
        val a = follows[me]?.contains(other) == true
        val b = follows[other]?.contains(me) == true
        return if (a && b) 3 else if (b) 2 else if (a) 1 else 0
    }

    private fun userJson(uid: String, viewer: String?): Map<String, Any?> {
        val u = users[uid] ?: return emptyMap()
        return u + mapOf(
            "rel_data" to mapOf(
                "follow_cnt" to (follows[uid]?.size ?: 0),
                "fan_cnt" to follows.values.count { it.contains(uid) },
                "pal_cnt" to (follows[uid] ?: emptySet<String>()).count { relation(uid, it) == 3 }
            ),
            "link" to mapOf("rel_mod" to relation(viewer, uid))
        )
    }

    /** A share's extends (the keys the page or post gives: biz_id, contenttitle, ...), under the request's context. */
    @Suppress("UNCHECKED_CAST")
    private fun shareExtends(c: Call) = ((c.body["context"] as? Map<String, Any?>)?.get("extends") as? Map<String, Any?>) ?: emptyMap()

    /** The post (or live room) that a share's extends name (biz_id), in a post's fields. */
    private fun sharedContent(ext: Map<String, Any?>): Map<String, Any?>? = (ext.str("biz_id") ?: "").let { id ->
        posts[id] ?: liveRooms[id]?.let { mapOf("title" to it["title"], "content" to it["intro"], "cover_url" to it["image"],
            "objId" to it["id"], "app_id" to "live") }
    }

    private fun addPost(c: Call): Any? {
        val me = c.uid ?: return fail(200011, "请先登录")
        val objId = nextId()
        val post = mutableMapOf<String, Any?>(
            "objId" to objId, "app_id" to if (c.path.contains("imageset")) "social" else "video",
            "uid" to me, "username" to users[me]?.get("username"), "avatar" to (users[me]?.get("avatar") ?: ""),
            "title" to (c.body.str("title") ?: ""), "content" to (c.body.str("title") ?: ""),
            "video_url" to (c.body.str("video_url") ?: ""), "cover_url" to (c.body.str("cover_url") ?: ""),
            "width" to c.body.int("width"), "height" to c.body.int("height"), "duration" to c.body.int("duration"),
            "location" to (c.body.str("point")?.split(',')?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { placeName(it[0], it[1]) } ?: ""), "createTime" to System.currentTimeMillis() / 1000,
            "likeNum" to 0, "commentNum" to 0, "collectNum" to 0, "shareNum" to 0, "isMyTop" to 0, "visible" to 1,
            "pics" to c.body["images"]
        )
        posts[objId] = post
        return ok(mapOf("video_id" to objId))
    }

    /** The action url of the app dictionary: like, collect, mytop, myprivate, share, del and pull. */
    private fun action(c: Call): Any? {
        val me = c.uid ?: return fail(200011, "请先登录")
        val post = posts[c.body.str("") ?: ""] ?: return fail(100404, "内容不存在")
        val value = c.body.int("value")
        when (c.body.str("action")) {
            "like" -> likes.getOrPut(post["objId"] as String) { ConcurrentHashMap.newKeySet() }.also { if (value != 1) it.remove(me)
                else if (it.add(me) && post["uid"] != me) notice(post["uid"] as String, "${users[me]?.get("username") ?: me} 赞了你的作品") }
            "collect" -> collects.getOrPut(post["objId"] as String) { ConcurrentHashMap.newKeySet() }.let { if (value == 1) it.add(me) else it.remove(me) }
            "mytop" -> post["isMyTop"] = value
            "myprivate" -> post["visible"] = value // 2 offline (private), 0 back online, as the player's offline dialog sends
            "share" -> post["shareNum"] = (post["shareNum"] as Int) + 1
            "del" -> if (post["uid"] == me) posts.remove(post["objId"]) else return fail(100403, "无权删除")
            // every action of the player's more sheet is on (0); the sheet picks them by viewer
            "pull" -> return ok(dynamicJson(post, me) + ("moreAction" to mapOf("delOnOff" to 0, "privateOnOff" to 0,
                "topOnOff" to 0, "reportOnOff" to 0, "forbidenOnOff" to 0, "siteShareOnOff" to 0)))
        }
        return ok(null)
    }

    private fun counts(post: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val id = post["objId"] as String
        return mapOf(
            "likeNum" to (likes[id]?.size ?: 0), "liked" to if (likes[id]?.contains(viewer) == true) 1 else 0,
            "collectNum" to (collects[id]?.size ?: 0), "collected" to if (collects[id]?.contains(viewer) == true) 1 else 0,
            "commentNum" to synchronized(comments) { comments.count { it["biz_id"] == id } }
        )
    }

    private fun dynamicJson(post: Map<String, Any?>, viewer: String?) = post + counts(post, viewer) + mapOf(
        "id" to (post["objId"] as String).toInt(), "meta" to if (post["app_id"] == "video") 14 else 11,
        "createTime" to (post["createTime"] as Long) * 1000, // the post lists' adapters read milliseconds
        "orgId" to 0, "status" to 4, "appId" to post["app_id"],
        "video_id" to if (post["app_id"] == "video") post["objId"] else null // a video post's row opens the player on it
    )

    private fun videoJson(post: Map<String, Any?>, viewer: String?) = counts(post, viewer) + mapOf(
        "objId" to post["objId"], "video_id" to post["objId"], "app_id" to post["app_id"], "uid" to post["uid"],
        "username" to (post["username"] ?: ""), "avatar" to post["avatar"], "title" to post["title"],
        "video_url" to post["video_url"], "cover_url" to post["cover_url"], "width" to post["width"],
        "height" to post["height"], "duration" to post["duration"], "create_time" to post["createTime"],
        "location" to post["location"], "visible" to post["visible"], "shareNum" to post["shareNum"],
        "user_top_time" to (post["userTopTime"] ?: 0L), "is_follow" to (follows[viewer]?.contains(post["uid"]) == true)
    )

    private fun commentJson(comment: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val praise = comment["praise"] as Set<*>
        val author = posts[comment["biz_id"]]?.get("uid")
        val reply = comment["id"] != comment["comment_id"]
        val replies = synchronized(comments) { comments.filter { it["comment_id"] == comment["id"] && it["id"] != it["comment_id"] } }
        return comment.filterKeys { it != "praise" && it != "create_time" } + mapOf(
            "createTime" to comment["create_time"].toString(), "status" to 1, "replyType" to if (reply) 2 else 1,
            "praiseCount" to praise.size, "is_praise" to if (praise.contains(viewer)) 1 else 0,
            "is_author_praise" to if (praise.contains(author)) 1 else 0,
            "replyCount" to replies.size,
            // up to two replies come with their comment (the row's "more replies" shows from three on)
            "commentReplyList" to if (reply || replies.size > 2) emptyList() else replies.map { commentJson(it, viewer) }
        )
    }

    private fun musicJson(m: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val id = m.str("audio_id")
        return m + mapOf("collection_num" to musicCollects.values.count { synchronized(it) { it.contains(id) } },
            "collection_status" to if (viewer?.let { musicCollects[it] }?.let { synchronized(it) { it.contains(id) } } == true) 1 else 0)
    }

    /** The room's online count (type 7) and audience (type 6), published to its chat room. */
    private fun publishAudience(room: Map<String, Any?>, me: String) {
        @Suppress("UNCHECKED_CAST") val online = (room["audience"] as Map<String, Map<String, Any?>>).values.filter { it["online"] == 1 }.map { senderCard(it["uid"] as String) }
        for ((type, content) in listOf(7 to mapOf("count" to online.size), 6 to mapOf("users" to online))) publishLive(room, me, type, content)
    }

    /** A room message of [type] (with [fields] beside its content), published to the room's chat room as a JR:CHATROOM_LIVE message from [me]. */
    private fun publishLive(room: Map<String, Any?>, me: String, type: Int, content: Any?, fields: Map<String, Any?> = emptyMap()) =
        io.rong.imlib.InMemoryImServer.publish(me, room["chatRoom"] as String, "JR:CHATROOM_LIVE",
            json.toJson(mapOf("content" to json.toJson(mapOf("type" to type, "content" to content) + fields), "user" to senderCard(me))).toByteArray())

    /** The sender's card (id, name, portrait) that the server puts into the IM messages it delivers for a user. */
    private fun senderCard(me: String) = mapOf("id" to me, "name" to users[me]?.get("username"), "portrait" to (users[me]?.get("avatar") ?: ""))

    private fun liveJson(room: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST") val audience = room["audience"] as Map<String, Map<String, Any?>>
        return room.filterKeys { it != "audience" && it != "likes" && it != "members" && it != "stoppedAt" } + mapOf("stat" to mapOf(
            "id" to room["id"], "likes" to room["likes"], "onlines" to audience.values.count { it["online"] == 1 }, "members" to room["members"],
            "duration" to ((room["stoppedAt"] as Long? ?: System.currentTimeMillis() / 1000) - (room["createTime"] as String).toLong()), "pause" to 0, "createTime" to room["createTime"]))
    }

    /** A user as a live room sees them: flags in that room, follow relation to the viewer. */
    private fun audienceJson(room: Map<String, Any?>?, uid: String, viewer: String? = null): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST") val flags = (room?.get("audience") as Map<String, Map<String, Any?>>?)?.get(uid) ?: emptyMap()
        val u = users[uid] ?: emptyMap<String, Any?>()
        return mapOf("uid" to uid, "id" to room?.get("id"), "name" to u["username"], "avatar" to u["avatar"], "intro" to u["intro"],
            "isAdmin" to (flags["isAdmin"] ?: 0), "isBan" to (flags["isBan"] ?: 0), "isBlack" to (flags["isBlack"] ?: 0),
            "online" to (flags["online"] ?: 0), "relationMode" to relation(viewer, uid),
            "followCount" to (follows[uid]?.size ?: 0), "fansCount" to follows.values.count { it.contains(uid) })
    }
}

fun main(args: Array<String>) {
    val server = ApiServer(args.firstOrNull()?.toInt() ?: 8090).start()
    println("ApiServer: listening on ${server.baseUrl} (start the app with -Dyaodian.api.base_url=${server.baseUrl})")
}
