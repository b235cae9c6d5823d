package com.common.widget.expandTextview

/** Whether an expandable text shows all its lines or only the first ones. */
enum class StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
