package beauty

import jr.yaodian.shortvideo.queen.QueenParams

/** The beauty parameters shared by the record screen's dialogs and QueenManager. */
object QueenParamsHolder {
    var params: QueenParams? = null
}
