/*
 * Declares a mapper with no members of its own; everything it has comes from BaseMapper.
 */
package app.mapper;

import app.serialization.BaseMapper;

public final class ToLocalChannelMapper extends BaseMapper {
}
