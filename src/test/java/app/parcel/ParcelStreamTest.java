/*
 * Writes keyed blocks of values into one Parcel through ParcelStream, rewinds the parcel, and
 * reads the blocks back with a second ParcelStream by jumping to keys. Keys are written in rising
 * order, 1, 2 and 5, and finishBlock closes the last block.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelStreamTest {

    @Test
    public void readsBlocksBackByKey() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel);
        out.beginBlock(1);
        out.writeInt(42);
        out.beginBlock(2);
        out.writeString("two");
        // A null array is written and read back as null rather than as an empty array.
        out.writeByteArray(null);
        out.beginBlock(5);
        out.writeBoolean(true);
        out.finishBlock();

        // The reader needs the parcel rewound to the start before it can find any block.
        parcel.setDataPosition(0);
        ParcelStream in = new ParcelStream(parcel);
        // Block 2 is found without reading block 1's data.
        assertTrue(in.skipToKey(2));
        assertEquals("two", in.readString());
        assertNull(in.readByteArray());
        // A key that was never written is missing; the search stops at the next larger key.
        assertFalse(in.skipToKey(3));
        assertTrue(in.skipToKey(5));
        assertTrue(in.readBoolean());
        parcel.recycle();
    }
}
