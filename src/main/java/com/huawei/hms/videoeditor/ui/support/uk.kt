package com.huawei.hms.videoeditor.ui.support

// Iterates a generated sequence: the first item comes from d.a, each following one from d.b applied to the previous item
class uk(@JvmField val d: vk) : Iterator<Any> {
    @JvmField
    var b: Any? = null

    // -2: first item not computed yet, -1: next item not computed yet, 0: no more items, 1: item ready in b
    @JvmField
    var c: Int = -2

    /**
     * Only the first call asks d.a. A null result ends the sequence for good, since c then stays
     * 0.
     */
    fun a() {
        val item: Any? = if (c == -2) {
            d.a.invoke()
        } else {
            d.b.invoke(b!!)
        }
        b = item
        c = if (item == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (c < 0) {
            a()
        }
        return c == 1
    }

    override fun next(): Any {
        if (c < 0) {
            a()
        }
        if (c == 0) {
            throw NoSuchElementException()
        }
        val item = b as Any
        // -1 defers the next item until asked. b keeps this item for d.b.
        c = -1
        return item
    }
}
