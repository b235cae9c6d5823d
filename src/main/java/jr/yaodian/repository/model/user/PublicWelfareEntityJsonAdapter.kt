/*
 * Converts PublicWelfareEntity to and from JSON. fromJson streams one object, matches each key
 * against options by index and hands the value to one of three shared child adapters. It builds
 * the entity only after the closing brace, and throws when a key is null or absent. toJson writes
 * all fifteen keys in a fixed order through the same child adapters. The index order in options
 * must stay aligned with the when branches in fromJson.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The child adapters are resolved from moshi once, at construction, and reused by every call; no
 * per-call state is kept on the instance.
 */
class PublicWelfareEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PublicWelfareEntity>() {
    /**
     * Key order here defines the indices selectName returns, so projId is 0 and progress is 14;
     * inserting or moving a key shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("projId", "projFeedId", "areaName", "tasks", "donateNum", "donateAmount", "simple", "detail", "plan", "recordNo", "orgName", "selfDonateNum", "canDonate", "typeNames", "progress")

    /**
     * One String adapter serves all ten string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "projId")

    /**
     * Shared by tasks, typeNames and progress; MutableList::class.java is the same Java List type
     * that backs Kotlin's List<String>.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "tasks")

    /**
     * Shared by selfDonateNum and canDonate, the only two number fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "selfDonateNum")

    

    override fun toString(): String = "GeneratedJsonAdapter(PublicWelfareEntity)"

    /**
     * Each local stays null until its key is read, so a null left after the loop means the key
     * never appeared. For example, with {"projId":"a","x":1,…} the unknown key x takes the -1
     * branch and is skipped.
     */
    override fun fromJson(reader: JsonReader): PublicWelfareEntity {
        var projId: String? = null
        var projFeedId: String? = null
        var areaName: String? = null
        var tasks: List<String>? = null
        var donateNum: String? = null
        var donateAmount: String? = null
        var simple: String? = null
        var detail: String? = null
        var plan: String? = null
        var recordNo: String? = null
        var orgName: String? = null
        var selfDonateNum: Int? = null
        var canDonate: Int? = null
        var typeNames: List<String>? = null
        var progress: List<String>? = null
        // The input must be a JSON object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Both the name and its whole value, nested arrays or objects included, must be
                // skipped so the reader lands on the next key.
                reader.skipName()
                reader.skipValue()
                continue
            }
            // A JSON null for a present key fails here with unexpectedNull before the object is
            // finished; a repeated key simply overwrites the earlier value.
            0 -> projId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("projId", "projId", reader)
            1 -> projFeedId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("projFeedId", "projFeedId", reader)
            2 -> areaName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("areaName", "areaName", reader)
            // An empty array yields an empty list, which counts as present and passes the
            // missing-key check below.
            3 -> tasks = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("tasks", "tasks", reader)
            4 -> donateNum = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("donateNum", "donateNum", reader)
            5 -> donateAmount = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("donateAmount", "donateAmount", reader)
            6 -> simple = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("simple", "simple", reader)
            7 -> detail = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("detail", "detail", reader)
            8 -> plan = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("plan", "plan", reader)
            9 -> recordNo = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("recordNo", "recordNo", reader)
            10 -> orgName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("orgName", "orgName", reader)
            11 -> selfDonateNum = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("selfDonateNum", "selfDonateNum", reader)
            12 -> canDonate = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("canDonate", "canDonate", reader)
            13 -> typeNames = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("typeNames", "typeNames", reader)
            14 -> progress = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("progress", "progress", reader)
            else -> {}
            }
        }
        // Consumes the closing brace so the reader is left just past this object for the caller.
        reader.endObject()
        // Every field is required: an object lacking canDonate fails with missingProperty even
        // when the other fourteen keys are all present.
        return PublicWelfareEntity(
                projId = projId ?: throw Util.missingProperty("projId", "projId", reader),
            projFeedId = projFeedId ?: throw Util.missingProperty("projFeedId", "projFeedId", reader),
            areaName = areaName ?: throw Util.missingProperty("areaName", "areaName", reader),
            tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
            donateNum = donateNum ?: throw Util.missingProperty("donateNum", "donateNum", reader),
            donateAmount = donateAmount ?: throw Util.missingProperty("donateAmount", "donateAmount", reader),
            simple = simple ?: throw Util.missingProperty("simple", "simple", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
            plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
            recordNo = recordNo ?: throw Util.missingProperty("recordNo", "recordNo", reader),
            orgName = orgName ?: throw Util.missingProperty("orgName", "orgName", reader),
            selfDonateNum = selfDonateNum ?: throw Util.missingProperty("selfDonateNum", "selfDonateNum", reader), canDonate = canDonate ?: throw Util.missingProperty("canDonate", "canDonate", reader), typeNames = typeNames ?: throw Util.missingProperty("typeNames", "typeNames", reader), progress = progress ?: throw Util.missingProperty("progress", "progress", reader))
    }

    /**
     * Keys are written in the same order as options, whatever order the parsed input used.
     */
    override fun toJson(writer: JsonWriter, value_: PublicWelfareEntity?) {
        // This adapter rejects a null entity outright; nullable use goes through a nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all fifteen keys are always written and none is ever
        // omitted.
        writer.beginObject()
        writer.name("projId")
        stringAdapter.toJson(writer, value_.projId)
        writer.name("projFeedId")
        stringAdapter.toJson(writer, value_.projFeedId)
        writer.name("areaName")
        stringAdapter.toJson(writer, value_.areaName)
        writer.name("tasks")
        listOfStringAdapter.toJson(writer, value_.tasks)
        writer.name("donateNum")
        stringAdapter.toJson(writer, value_.donateNum)
        writer.name("donateAmount")
        stringAdapter.toJson(writer, value_.donateAmount)
        writer.name("simple")
        stringAdapter.toJson(writer, value_.simple)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("plan")
        stringAdapter.toJson(writer, value_.plan)
        writer.name("recordNo")
        stringAdapter.toJson(writer, value_.recordNo)
        writer.name("orgName")
        stringAdapter.toJson(writer, value_.orgName)
        writer.name("selfDonateNum")
        intAdapter.toJson(writer, value_.selfDonateNum)
        writer.name("canDonate")
        intAdapter.toJson(writer, value_.canDonate)
        writer.name("typeNames")
        listOfStringAdapter.toJson(writer, value_.typeNames)
        writer.name("progress")
        listOfStringAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }
}
