/*
 * Collects aligned "key = value" lines in a buffer and hands them to LogHelper under one tag.
 */
package app.log

class LogBuilder(var indent: Int) {
    private val buffer: StringBuilder = StringBuilder()

    fun append2(key: String, value: String): LogBuilder {
        if(key.length == 0){
            // An empty key writes the value alone on its line.
            buffer.append("$value \n")
        }else if(key.length < indent){
            // pad the key with spaces up to the indent width
            val padding = "                                                                                                    "
                .subSequence(0, indent - key.length)
            buffer.append("$key$padding = $value \n")
        }else{
            buffer.append("$key = $value \n")
        }
        // Returning this lets calls be chained before one flush.
        return this
    }

    fun flush(tag: String) {
        LogHelper.log(tag, buffer.toString())
        // Clearing after the hand-off means the next flush starts with an empty buffer.
        buffer.setLength(0)
    }
}
