/*
 * Carries one guide channel and its program list, in both a kotlinx.serialization form and a
 * hand-written Parcelable form. writeToParcel writes the four strings, then a program count and
 * each program's own record, then the selection flag. CREATOR reads this sequence back in the same
 * order, so the two must change together.
 */
package com.prilazo.alto.iptv.domain.entities.iptv.guide

import android.os.Parcel
import android.os.Parcelable
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelInfo
import kotlinx.serialization.Serializable

@Serializable
data class GuideChannelInfo(
    val id: String,
    val name: String,
    val logoUrl: String,
    val url: String,
    val programs: List<GuideProgram>,
    var select: Boolean = false
) : ChannelInfo, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        parcel.writeString(url)

        // The count tells the reader how many program records follow; with three programs this
        // writes 3 and then three records.
        parcel.writeInt(programs.size)
        programs.forEach { program ->
            program.writeToParcel(parcel, flags)
        }

        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuideChannelInfo> {
            // A null string read here throws through !!.
            override fun createFromParcel(parcel: Parcel): GuideChannelInfo = GuideChannelInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                run {
                    val programCount = parcel.readInt()
                    ArrayList<GuideProgram>(programCount).apply {
                        repeat(programCount) {
                            add(GuideProgram.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<GuideChannelInfo?> = arrayOfNulls(size)
        }
    }
}
