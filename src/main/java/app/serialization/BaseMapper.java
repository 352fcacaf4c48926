package app.serialization;

/**
 * Common base of the channel mappers (RemoteChannelMapper, LocalChannelMapper, ToLocalChannelMapper).
 * It has no members of its own.
 */
public abstract class BaseMapper {
}
