/*
 * All setup runs in the constructor, so building one instance is what switches file logging on.
 * The file logger is configured through its builder (name generator, backup strategy, maintainer,
 * formatter, writer) and then wrapped into the sink.
 */
package logging

import android.content.Context
import app.log.backup.BackupStrategy
import app.log.file.FileLogger
import app.log.format.Flattener
import app.log.writer.LogFileWriter
import app.logging.CompositeLogSink
import app.util.CommonUtils
import logging.platform.AndroidLog
import java.io.File

/**
 * Sets logging up at start: every record goes to the Android log and to the log files
 * (Iptv_<date>) under the app's files folder.
 */
class LoggerStarter(context: Context) {
    init {
        // The logs folder under filesDir is passed to the builder as a path string.
        val fileLogger = FileLogger(FileLogger.Builder(File(context.filesDir, "logs").path).apply {
            fileNamer = IptvTimestampFormatter()
            backupStrategy = BackupStrategy(1024 * 1024, 3)
            maintainer = CommonUtils()
            formatter = Flattener()
            writer = LogFileWriter()
        })
        // The previous sink is kept as the composite's first member rather than replaced.
        AndroidLog.logSink = CompositeLogSink(AndroidLog.logSink, fileLogger)
    }
}
