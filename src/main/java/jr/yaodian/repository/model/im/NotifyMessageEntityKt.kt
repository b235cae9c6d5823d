package jr.yaodian.repository.model.im

// 图文确认信息 name
const val JR_CMD_CONFIRM_STATE = "JR:CMD_CONFIRM_STATE"
