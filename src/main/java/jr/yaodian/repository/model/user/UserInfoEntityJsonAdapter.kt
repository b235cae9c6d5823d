/*
 * Reads and writes UserInfoEntity as JSON with Moshi, mapping each JSON key to its constructor
 * argument by the position of the key in one shared options table. fromJson collects every value
 * into a local, while a bit mask records which of the eight parameters that have Kotlin defaults
 * were present. That mask decides between calling the primary constructor directly and calling the
 * synthetic defaults constructor, which is found by reflection once and then cached. toJson writes
 * the same keys in the same order, using one shared adapter for all Strings, one for all Ints and
 * one per nested entity type.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.collections.emptySet

class UserInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoEntity>() {
    /**
     * selectName returns the index of a key in this list, so the order here must match the
     * numbered branches in fromJson: index 16 to 23 are the defaulted parameters whose mask bits
     * are cleared. A new key must be added here, given a branch, and placed in the constructor
     * argument list in the same position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "username", 
        "mobile", 
        "gender",
        "age",
        "birth",
        "loveCash",
        "selfAuthentication",
         "enterpriseAuthentication", 
        "avatar", 
        "access_expire",
        "access_token",
        "refresh_after",
        "need_bind",  // bind
        "oauth_openid",
        "status",
        "loveMoment", 
        "org_id", 
        "rural_id", // ruralId
        "rural_name", // ruralName
        "followers", // followers
        "cover",  // imgUrl
        "cover_id", // coverId
        "cert_type", //  certType
        "love", // love
        "orgcert", // orgCert
        "rel_data", // relData
        "space" ,// space
        "selfcert", // selfCert
        "npcert", // npCert
        "nplevel", //npLevel
        "asset",  //asset
        "link" //link
    )
    /**
     * Every String field shares this adapter and every Int field shares the Int one below; the
     * last argument only names a field for Moshi's messages, so "uid" and "gender" stand for all
     * fields of their type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gender")
    /**
     * One adapter per nested entity type; each may return null for a JSON null.
     */
    private val nullableLoveEntityAdapter: JsonAdapter<LoveEntity?> =
            moshi.adapter(LoveEntity::class.java, emptySet(), "love")
    private val nullableOrgCertEntityAdapter: JsonAdapter<OrgCertEntity?> =
            moshi.adapter(OrgCertEntity::class.java, emptySet(), "orgCert")
    private val nullableRelationDataEntityAdapter: JsonAdapter<RelationDataEntity?> =
            moshi.adapter(RelationDataEntity::class.java, emptySet(), "relData")
    private val nullableSpaceEntityAdapter: JsonAdapter<SpaceEntity?> =
            moshi.adapter(SpaceEntity::class.java, emptySet(), "space")
    private val nullableSelfCertEntityAdapter: JsonAdapter<SelfCertEntity?> =
            moshi.adapter(SelfCertEntity::class.java, emptySet(), "selfCert")
    private val nullableNpCertEntityAdapter: JsonAdapter<NpCertEntity?> =
            moshi.adapter(NpCertEntity::class.java, emptySet(), "npCert")

    private val nullableNpLevelEntityAdapter: JsonAdapter<NpLevelEntity?> =
            moshi.adapter(NpLevelEntity::class.java, emptySet(), "npLevel")
    private val nullableAssetEntityAdapter: JsonAdapter<AssetEntity?> =
            moshi.adapter(AssetEntity::class.java, emptySet(), "asset")
    private val nullableLinkDataEntityAdapter: JsonAdapter<LinkDataEntity?> =
            moshi.adapter(LinkDataEntity::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<UserInfoEntity>? = null

    /**
     * Reads one JSON object and builds the entity, taking the direct constructor path only when
     * every defaulted key was seen.
     */
    override fun fromJson(reader: JsonReader): UserInfoEntity {
        // Each local starts as null, so a key missing from the JSON becomes a null argument unless
        // its parameter has a default.
        var uid: String? = null
        var userName: String? = null
        var mobile: String? = null
        var gender: Int? = null
        var age: Int? = null
        var birth: String? = null
        var loveCash: Int? = null
        var selfAuthentication: Int? = null
        var enterpriseAuthentication: Int? = null
        var avatar: String? = null
        var accessExpire: String? = null
        var token: String? = null
        var refreshAfter: String? = null
        var bind: Int? = null
        var openid: String? = null
        var status: Int? = null
        var loveMoment: Int? = null
        var orgId: String? = null
        var rural_id: String? = null
        var rural_name: String? = null
        var followers: Int? = null
        var imgUrl: String? = null
        var coverId: Int? = null
        var certType: Int? = null

        var love: LoveEntity? = null
        var orgCert: OrgCertEntity? = null
        var relData: RelationDataEntity? = null
        var space: SpaceEntity? = null
        var selfCert: SelfCertEntity? = null
        var npCert: NpCertEntity? = null
        var npLevel: NpLevelEntity? = null
        var asset: AssetEntity? = null
        var link: LinkDataEntity? = null

        // All bits start set; reading the key for parameter i clears bit i, and only bits 16 to 23
        // are ever cleared. A key that appears twice keeps its last value and clears the same bit
        // again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next name against options without allocating a String when it is known.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    gender = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    age = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    birth = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    loveCash = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    selfAuthentication = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    enterpriseAuthentication = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    accessExpire = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    token = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    refreshAfter = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    bind = nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                    openid = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    status = nullableIntAdapter.fromJson(reader)
                }
                16 -> {
                    loveMoment = nullableIntAdapter.fromJson(reader)
                    // Clears bit 16, loveMoment; a JSON null still clears it, so the explicit null
                    // is kept instead of the default.
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    orgId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    rural_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    rural_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    followers = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    coverId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    certType = nullableIntAdapter.fromJson(reader)
                    // Bit 23, certType, is the last defaulted parameter.
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    // The nested entities have no defaults, so they touch no mask bit.
                    love = nullableLoveEntityAdapter.fromJson(reader)
                }
                25 -> {
                    orgCert = nullableOrgCertEntityAdapter.fromJson(reader)
                }
                26 -> {
                    relData = nullableRelationDataEntityAdapter.fromJson(reader)
                }
                27 -> {
                    space = nullableSpaceEntityAdapter.fromJson(reader)
                }
                28 -> {
                    selfCert = nullableSelfCertEntityAdapter.fromJson(reader)
                }

                29 -> {
                    npCert = nullableNpCertEntityAdapter.fromJson(reader)
                }
                30 -> {
                    npLevel = nullableNpLevelEntityAdapter.fromJson(reader)
                }
                31 -> {
                    asset = nullableAssetEntityAdapter.fromJson(reader)
                }
                32 -> {
                    link = nullableLinkDataEntityAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Equal only when all eight keys from loveMoment to certType were read. Example: JSON with
        // every key except "cover" leaves bit 21 set, giving 0xFF20FFFF, so the reflective path
        // runs and imgUrl gets its default.
        if (mask0 == 0xFF00FFFF.toInt()) {

            // Every argument is known here, so the primary constructor is called directly with no
            // reflection.
            @Suppress("UNCHECKED_CAST")
            return UserInfoEntity(
                uid,
                userName,
                mobile,
                gender,
                age,
                birth,
                loveCash,
                selfAuthentication,
                enterpriseAuthentication,
                avatar,
                accessExpire,
                token,
                refreshAfter,
                bind,
                openid,
                status,
                loveMoment,
                orgId,
                rural_id,//ruralId
                rural_name,//ruralName
                followers,
                imgUrl,//imgUrl
                coverId,
                certType,
                love,
                orgCert,
                relData,
                space,
                selfCert,
                npCert,
                npLevel,
                asset,
                link
            )
        } else {
            // The argument types must list all 33 parameters in declaration order, then two Int
            // masks and the marker, or the lookup fails. The second mask, passed as -1, covers the
            // 33rd parameter, link, which has no default.
            val localConstructor = constructorRef
                    ?: UserInfoEntity::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType,Int::class.javaObjectType,String::class.java,
                        Int::class.javaObjectType,Int::class.javaObjectType,Int::class.javaObjectType,
                        String::class.java,
                        String::class.java, String::class.java,String::class.java,
                        Int::class.javaObjectType,String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java,String::class.java,
                        String::class.java, Int::class.javaObjectType,
                        String::class.java,Int::class.javaObjectType,Int::class.javaObjectType,
                        LoveEntity::class.java, OrgCertEntity::class.java, RelationDataEntity::class.java,
                        SpaceEntity::class.java,SelfCertEntity::class.java,
                        NpCertEntity::class.java,NpLevelEntity::class.java,AssetEntity::class.java,
                        LinkDataEntity::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                            .also { constructorRef = it }
            // mask0 has a bit set for each defaulted parameter that was absent from the JSON;
            // the synthetic constructor fills those in with their default values.
            return localConstructor.newInstance(uid, userName, mobile, gender, age,birth, loveCash,
                    selfAuthentication,enterpriseAuthentication,avatar,
                    accessExpire,token,refreshAfter,
                    bind,openid,status,
                    loveMoment,orgId,rural_id,rural_name,
                followers,imgUrl,coverId,certType,
                    love,orgCert,relData,space,
                    selfCert,npCert,npLevel,asset,link,
                    mask0, -1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserInfoEntity?) {
        // A null value is rejected here; nullSafe() is what allows writing null.
        val value_ = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in options order. Whether null fields appear in the output or are left
        // out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("birth")
        nullableStringAdapter.toJson(writer, value_.birth)
        writer.name("loveCash")
        nullableIntAdapter.toJson(writer, value_.loveCash)
        writer.name("selfAuthentication")
        nullableIntAdapter.toJson(writer, value_.selfAuthentication)
        writer.name("enterpriseAuthentication")
        nullableIntAdapter.toJson(writer, value_.enterpriseAuthentication)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("access_expire")
        nullableStringAdapter.toJson(writer, value_.accessExpire)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("refresh_after")
        nullableStringAdapter.toJson(writer, value_.refreshAfter)

        writer.name("need_bind")   // bind
        nullableIntAdapter.toJson(writer, value_.bind)
        writer.name("oauth_openid")
        nullableStringAdapter.toJson(writer, value_.openid)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)

        writer.name("loveMoment")
        nullableIntAdapter.toJson(writer, value_.loveMoment)
        writer.name("org_id")
        nullableStringAdapter.toJson(writer, value_.orgId)

        writer.name("rural_id")   // ruralId
        nullableStringAdapter.toJson(writer, value_.ruralId)
        writer.name("rural_name")  // ruralName
        nullableStringAdapter.toJson(writer, value_.ruralName)
        writer.name("followers")
        nullableIntAdapter.toJson(writer, value_.followers)
        writer.name("cover") // imgUrl
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("cover_id") // coverId
        nullableIntAdapter.toJson(writer, value_.coverId)
        writer.name("cert_type") // certType
        nullableIntAdapter.toJson(writer, value_.certType)

        // Each nested entity is written by its own adapter, or as null when absent.
        writer.name("love")
        nullableLoveEntityAdapter.toJson(writer, value_.love)
        writer.name("orgcert")  // orgCert
        nullableOrgCertEntityAdapter.toJson(writer, value_.orgCert)
        writer.name("rel_data")  // relData
        nullableRelationDataEntityAdapter.toJson(writer, value_.relData)
        writer.name("space")
        nullableSpaceEntityAdapter.toJson(writer, value_.space)
        writer.name("selfcert")  // selfCert
        nullableSelfCertEntityAdapter.toJson(writer, value_.selfCert)
        writer.name("npcert")
        nullableNpCertEntityAdapter.toJson(writer, value_.npCert)
        writer.name("nplevel") // npLevel
        nullableNpLevelEntityAdapter.toJson(writer, value_.npLevel)
        writer.name("asset")
        nullableAssetEntityAdapter.toJson(writer, value_.asset)
        writer.name("link")
        nullableLinkDataEntityAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    /**
     * The capacity is the exact length of the result: 21 + 14 + 1 characters.
     */
    override fun toString(): String =
            buildString("GeneratedJsonAdapter(".length + 14 /* UserInfoEntity */ + 1) {
                append("GeneratedJsonAdapter(").append("UserInfoEntity").append(')')
            }
}
