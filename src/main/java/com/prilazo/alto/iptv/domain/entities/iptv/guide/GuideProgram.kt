/*
 * Holds one entry of a channel guide, with start and end as Long values. Its Parcelable form
 * writes eight fields in a fixed order, and CREATOR reads them back in that order.
 * GuideChannelInfo writes these records one after another with no type header between them.
 */
package com.prilazo.alto.iptv.domain.entities.iptv.guide

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GuideProgram(
    val id: Long,
    val logo: String,
    val name: String,
    val url: String,
    val description: String,
    val metadata: String,
    val start: Long,
    val end: Long
) : Parcelable {

    /**
     * This write order is the parcel format, so any change must be matched in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(description)
        parcel.writeString(metadata)
        parcel.writeLong(start)
        parcel.writeLong(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuideProgram> {
            // Reads a long, five strings and two longs to mirror writeToParcel; a null string
            // throws through !!.
            override fun createFromParcel(parcel: Parcel): GuideProgram = GuideProgram(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
            )

            override fun newArray(size: Int): Array<GuideProgram?> = arrayOfNulls(size)
        }
    }
}
