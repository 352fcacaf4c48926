/*
 * Fans each log call out to every sink in the array, in array order, passing priority, tag and
 * message unchanged.
 */
package app.logging;

/**
 * Передаёт каждую запись всем вложенным приёмникам
 */
public final class CompositeLogSink implements LogSink {

    public LogSink[] sinkArray;

    public CompositeLogSink(LogSink... logSinks) {
        sinkArray = logSinks;
    }

    @Override
    public void log(int priority, String tag, String message) {
        for (LogSink sink: sinkArray) {
            sink.log(priority, tag, message);
        }
    }
}
