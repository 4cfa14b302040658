/*
 * Checks protobuf message classes by round trip: built messages serialize and parse back equal.
 * Hand-written wire bytes from CodedOutputStream check two more rules. Repeated int32 fields must
 * accept packed and unpacked entries in one stream, and a singular message field seen twice must
 * be merged. Serialized size is compared with the real byte count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class WireMessagesTest {

    @Test
    public void builtMessagesSerializeAndParseBackEqual() throws Exception {
        // Two default Items encode as empty entries and still count as two after parsing.
        ItemList items = ItemList.newBuilder().addItems(Item.getDefaultInstance()).addItems(Item.getDefaultInstance()).build();
        ItemList itemsBack = ItemList.parser().parseFrom(items.toByteArray());
        assertEquals(items, itemsBack);
        assertEquals(2, itemsBack.getItemsCount());

        FlaggedItemList flagged = FlaggedItemList.newBuilder().addItems(Item.getDefaultInstance()).setFlag(true).build();
        FlaggedItemList flaggedBack = FlaggedItemList.parser().parseFrom(flagged.toByteArray());
        assertEquals(flagged, flaggedBack);
        assertTrue(flaggedBack.getFlag());
        assertEquals(1, flaggedBack.getItemsCount());

        NamedEntries named = NamedEntries.newBuilder().setName("songs").putEntries("a", Item.getDefaultInstance())
                .putEntries("b", Item.getDefaultInstance()).setSecondary(Metadata.getDefaultInstance()).build();
        NamedEntries namedBack = NamedEntries.parser().parseFrom(named.toByteArray());
        assertEquals(named, namedBack);
        assertEquals("songs", namedBack.getName());
        assertEquals(2, namedBack.getEntriesMap().size());
        assertTrue(namedBack.getEntriesMap().containsKey("b"));
    }

    @Test
    public void intListsReadPackedAndUnpackedNumbersAndMergeARepeatedSubMessage() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field 1 appears twice, and protobuf merges the second into the first. The name stays
        // "first", and entries a and b both end up in the map.
        out.writeMessage(1, NamedEntries.newBuilder().setName("first").putEntries("a", Item.getDefaultInstance()).build());
        // Field 5 mixes an unpacked 7 with a packed run of 8, -1 and 300. The parsed list keeps
        // stream order: 7, 8, -1, 300.
        out.writeInt32(5, 7);
        packed(out, 5, 8, -1, 300);
        // Field 6 gives a packed 1 and 2, then an unpacked 3.
        packed(out, 6, 1, 2);
        out.writeInt32(6, 3);
        out.writeMessage(1, NamedEntries.newBuilder().putEntries("b", Item.getDefaultInstance()).build());
        out.flush();

        IntLists lists = IntLists.parser().parseFrom(bytes.toByteArray());
        assertEquals(Arrays.asList(7, 8, -1, 300), lists.getFirstNumbersList());
        assertEquals(Arrays.asList(1, 2, 3), lists.getSecondNumbersList());
        assertEquals("first", lists.getPrimary().getName());
        assertEquals(2, lists.getPrimary().getEntriesMap().size());

        // Equality is checked after a second parse, since re-serializing need not reproduce the
        // hand-written bytes.
        assertEquals(lists, IntLists.parser().parseFrom(lists.toByteArray()));
        assertEquals(lists.toByteArray().length, lists.getSerializedSize());
    }

    @Test
    public void textWithIntsReadsBothNumberFormsAndRoundTrips() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "title");
        // Field 4 appears twice with default Metadata, which merges without changing the message.
        out.writeMessage(4, Metadata.getDefaultInstance());
        packed(out, 6, 4, 5);
        out.writeInt32(6, 6);
        out.writeMessage(4, Metadata.getDefaultInstance());
        // A packed entry with no values has length 0 and adds nothing, leaving 4, 5, 6.
        packed(out, 6);
        out.flush();

        TextWithInts text = TextWithInts.parser().parseFrom(bytes.toByteArray());
        assertEquals("title", text.getTitle());
        assertEquals(Arrays.asList(4, 5, 6), text.getNumbersList());
        TextWithInts back = TextWithInts.parser().parseFrom(text.toByteArray());
        assertEquals(text, back);
        assertEquals(text.toByteArray().length, text.getSerializedSize());
    }

    private static void packed(CodedOutputStream out, int field, int... values) throws IOException {
        int size = 0;
        // The length prefix is the sum of each value's varint size. For 8, -1 and 300 it is 1 + 10
        // + 2 = 13, since negative int32 values are sign-extended to ten bytes.
        for (int value : values) size += CodedOutputStream.computeInt32SizeNoTag(value);
        // Wire type 2 marks a length-delimited entry, which is the form a packed list takes.
        out.writeTag(field, 2);
        out.writeUInt32NoTag(size);
        for (int value : values) out.writeInt32NoTag(value);
    }
}
