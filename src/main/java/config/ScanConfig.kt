package config

/** Whether scanning is on; the QR screen turns it off once it is open. */
object ScanConfig {
    var enabled = true
}
