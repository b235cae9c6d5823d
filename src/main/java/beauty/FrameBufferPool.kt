package beauty

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.locks.ReentrantLock

/**
 * The camera frames QueenManager hands to the beauty engine: the latest frame, a spare slot, and a
 * pool of up to [count] recycled buffers of [bufferSize] bytes.
 */
class FrameBufferPool(count: Int, val bufferSize: Int) {
    class Slot {
        /** 0: waiting to be drawn, 1: being drawn. */
        var state = 0
        var data: ByteArray? = null
        val checkpoint = ReentrantLock()
    }

    class Pool(capacity: Int) {
        val items = ArrayBlockingQueue<ByteArray>(capacity)
        val timeout = 1L

        fun recycle(data: ByteArray) {
            items.offer(data)
        }
    }

    val queue = Pool(count)
    var latest = Slot()
    var spare = Slot()
}
