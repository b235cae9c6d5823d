package jr.yaodian.repository.model.home

/**
 * AppsDouble
 *
 * 两个 Apps 的包装类
 */
data class AppsDouble(
    val appOne: Apps? = null,
    val appTwo: Apps? = null
)
