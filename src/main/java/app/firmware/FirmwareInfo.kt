package app.firmware

/** A firmware package the server offers: where to download it, its size and its MD5 (lowercase hex). */
data class FirmwareInfo(
    val url: String,
    val fileSize: Long?,
    val md5: String,
)
