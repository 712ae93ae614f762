/*
 * Rebuilds parcelled objects for Android's Parcelable machinery. The kind passed at construction
 * picks the path: either the parcel is wrapped in ParcelImpl, or a result code and an optional
 * Intent are read into a_2. newArray allocates a typed array to match.
 */
package app.parcel

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import androidx.versionedparcelable.ParcelImpl

import f.a_2

/** Creator for [ParcelImpl] (kind 0) and for the result-code/Intent parcel (any other kind). */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ParcelImpl(parcel)
        else -> {
            val resultCode = parcel.readInt()
            // A zero marker means no Intent follows, so data stays null and nothing more is read;
            // the reads must stay in this order: code, marker, Intent.
            val data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
            a_2(data, resultCode)
        }
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
        else -> arrayOfNulls<a_2>(size) as Array<Any?>
    }
}
