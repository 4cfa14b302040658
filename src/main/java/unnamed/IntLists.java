/*
 * Protocol-buffer lite message with one NamedEntries submessage (field 1) and two repeated int32
 * lists (fields 5 and 6). Parsing accepts each list in both wire forms, one tagged varint per
 * element or a packed length-delimited run. Writing always uses one tag per element, which is what
 * getSerializedSize counts. A repeated occurrence of field 1 in the input is merged into the
 * submessage already read instead of replacing it. The Builder declares no setters, so field
 * values come from parsing, merging or the default instance.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class IntLists extends GeneratedMessageLite<IntLists, IntLists.Builder> implements IntListsOrBuilder {
   private static final IntLists DEFAULT_INSTANCE = new IntLists();
   /**
    * Changed only when a merge visit ORs in the other message's bits.
    */
   private int bitField0;
   /**
    * Both lists start as the shared empty int list; parsing swaps in a modifiable copy before the
    * first add.
    */
   private Internal.IntList firstNumbers;
   private Internal.IntList secondNumbers;
   /**
    * Null means absent: getPrimary then returns the empty default and writeTo omits field 1.
    */
   private NamedEntries primary;

   private IntLists() {
      this.firstNumbers = emptyIntList();
      this.secondNumbers = emptyIntList();
   }

   public NamedEntries getPrimary() {
      // Never returns null, so this getter alone cannot tell an absent submessage from an empty
      // one.
      return this.primary == null ? NamedEntries.getDefaultInstance() : this.primary;
   }

   public List<Integer> getFirstNumbersList() {
      // Returns the internal list itself, not a copy; once the message is frozen, changes through
      // it are refused.
      return this.firstNumbers;
   }

   public List<Integer> getSecondNumbersList() {
      return this.secondNumbers;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the total size before writing; the writes below use one tag per
      // element, matching the one tag byte per element counted there.
      getSerializedSize();
      if (this.primary != null) {
         output.writeMessage(1, getPrimary());
      }
      for (int i = 0; i < this.firstNumbers.size(); i++) {
         // Each field-5 element gets its own tag byte (40) rather than a packed run.
         output.writeInt32(5, this.firstNumbers.getInt(i));
      }
      for (int i = 0; i < this.secondNumbers.size(); i++) {
         output.writeInt32(6, this.secondNumbers.getInt(i));
      }
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      // An absent submessage adds nothing; a present one adds tag, length varint and body even
      // when the body is empty.
      size = this.primary != null ? CodedOutputStream.computeMessageSize(1, getPrimary()) : 0;
      int dataSize = 0;
      for (int i = 0; i < this.firstNumbers.size(); i++) {
         // Negative values take 10 bytes each, since int32 varints are sign-extended to 64 bits.
         dataSize += CodedOutputStream.computeInt32SizeNoTag(this.firstNumbers.getInt(i));
      }
      // One tag byte per element: for [1, 300] the values take 1 + 2 bytes and the tags 2, giving
      // 5.
      size += dataSize + getFirstNumbersList().size() * 1;
      dataSize = 0;
      for (int i = 0; i < this.secondNumbers.size(); i++) {
         dataSize += CodedOutputStream.computeInt32SizeNoTag(this.secondNumbers.getInt(i));
      }
      // Same sum for field 6, whose tag 48 also fits in one byte.
      size += dataSize + getSecondNumbersList().size() * 1;
      this.memoizedSerializedSize = size;
      return size;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new IntLists();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            // Freezes both int lists so a built message cannot be altered through the list
            // getters.
            this.firstNumbers.makeImmutable();
            this.secondNumbers.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new IntLists.Builder();
         case VISIT:
            GeneratedMessageLite.Visitor v = (GeneratedMessageLite.Visitor)arg0;
            IntLists other = (IntLists)arg1;
            // The visitor either merges other into this message or compares the two, field by
            // field.
            this.primary = v.visitMessage(this.primary, other.primary);
            this.firstNumbers = v.visitIntList(this.firstNumbers, other.firstNumbers);
            this.secondNumbers = v.visitIntList(this.secondNumbers, other.secondNumbers);
            if (v == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
               this.bitField0 |= other.bitField0;
            }

            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while (!done) {
               try {
                  NamedEntries.Builder subBuilder;
                  // Tags: 10 is field 1 length-delimited, 40 and 48 are fields 5 and 6 as single
                  // varints, and 42 and 50 are the same fields as packed runs.
                  int tag = input.readTag();
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     subBuilder = null;
                     // If field 1 was read before, its value is kept in a builder so the newly
                     // read copy is merged onto it.
                     if (this.primary != null) {
                        subBuilder = this.primary.toBuilder();
                     }

                     this.primary = input.readMessage(NamedEntries.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.primary);
                        // Fields set in the later copy override the earlier ones and repeated
                        // fields append; buildPartial skips the initialization check.
                        this.primary = (NamedEntries)subBuilder.buildPartial();
                     }
                  } else if (tag == 40) {
                     if (!this.firstNumbers.isModifiable()) {
                        this.firstNumbers = GeneratedMessageLite.mutableCopy(this.firstNumbers);
                     }

                     // Reads one unpacked element, the form writeTo produces.
                     this.firstNumbers.addInt(input.readInt32());
                  } else if (tag == 42) {
                     // packed encoding
                     int limit = input.pushLimit(input.readRawVarint32());
                     // pushLimit confines reads to the declared length; copying only when bytes
                     // remain avoids a copy for a run of length 0.
                     if (!this.firstNumbers.isModifiable() && input.getBytesUntilLimit() > 0) {
                        this.firstNumbers = GeneratedMessageLite.mutableCopy(this.firstNumbers);
                     }

                     // Each readInt32 consumes one varint, e.g. a run of length 3 holding 1 and
                     // 300 yields two elements.
                     while(input.getBytesUntilLimit() > 0) {
                        this.firstNumbers.addInt(input.readInt32());
                     }

                     // Restores the enclosing limit so parsing resumes with the field after the
                     // run.
                     input.popLimit(limit);
                  } else if (tag == 48) {
                     if (!this.secondNumbers.isModifiable()) {
                        this.secondNumbers = GeneratedMessageLite.mutableCopy(this.secondNumbers);
                     }

                     this.secondNumbers.addInt(input.readInt32());
                  } else if (tag == 50) {
                     // packed encoding
                     int limit = input.pushLimit(input.readRawVarint32());
                     // Same packed handling for field 6, appending after any elements already
                     // read.
                     if (!this.secondNumbers.isModifiable() && input.getBytesUntilLimit() > 0) {
                        this.secondNumbers = GeneratedMessageLite.mutableCopy(this.secondNumbers);
                     }

                     while(input.getBytesUntilLimit() > 0) {
                        this.secondNumbers.addInt(input.readInt32());
                     }

                     input.popLimit(limit);
                  } else if (!input.skipField(tag)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Parse errors are wrapped because dynamicMethod declares no checked exceptions;
                  // the partial message rides along.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
            break;
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazy double-checked parser creation, published through the volatile field.
            if (parser == null) {
               synchronized(IntLists.class) {
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
      // Reached only when MERGE_FROM_STREAM breaks out of the switch.
      return DEFAULT_INSTANCE;
   }

   public static IntLists getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<IntLists> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Freezes the shared empty lists before the default instance is handed out.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private static volatile Parser<IntLists> parser;

   /**
    * Has no setters of its own; it can still parse and merge through the inherited builder
    * methods.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<IntLists, IntLists.Builder> implements IntListsOrBuilder {
      private Builder() {
         super(IntLists.DEFAULT_INSTANCE);
      }
   }
}
