/*
 * Carries one group's ranking data as a Wire protobuf message: three unsigned counts under tags 1
 * to 3, and a group id and name as strings under tags 4 and 5. decode collects fields into a
 * Builder, and build hands it to the constructor, which copies the counts as they are and turns
 * any string spelled "null" into a real null. encode leaves out zero counts and null strings and
 * then appends any kept unknown fields. encodedSize must add up to exactly the bytes encode
 * writes. equals compares every field plus the unknown bytes, and hashCode caches its result in
 * the inherited hashCode field.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class DTGroupRankingList
    extends Message<DTGroupRankingList, DTGroupRankingList.Builder>
{
    /**
     * This zero matches the value the Builder starts each count with, which is what a count absent
     * from the wire reads back as.
     */
    public static final int DEFAULT_GROUP_CHECKIN_COUNT = 0;
    
    public static final String DEFAULT_GROUP_ID = "";
    
    public static final String DEFAULT_GROUP_NAME = "";
    
    public static final int DEFAULT_GROUP_RIGHT_COUNT = 0;
    
    public static final int DEFAULT_GROUP_SUBMIT_COUNT = 0;
    
    private static final long serialVersionUID = 0L;
    
    public static final ProtoAdapter<DTGroupRankingList> ADAPTER = new ProtoAdapter_DTGroupRankingList();
    
    /**
     * Counts are Java ints holding UINT32 wire values, so a wire value above 2147483647 shows up
     * here as a negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int group_checkin_count;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    @Nullable
    public String group_id;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    @Nullable
    public String group_name;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int group_right_count;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int group_submit_count;
    
    public DTGroupRankingList(Builder builder, ByteString unknownFields)
    {
        super(ADAPTER, unknownFields);
        // Counts need no cleanup, so only the two strings go through the null check below.
        this.group_right_count = builder.group_right_count;
        this.group_submit_count = builder.group_submit_count;
        this.group_checkin_count = builder.group_checkin_count;
        // a value spelled "null" in any case is stored as a real null
        String str = builder.group_id;
        if ((str != null) && (!"null".equals(str.toLowerCase())))
        {
            str = builder.group_id;
        }
        else
        {
            str = null;
        }
        this.group_id = str;
        str = builder.group_name;
        if ((str != null) && (!"null".equals(str.toLowerCase())))
        {
            str = builder.group_name;
        }
        else
        {
            str = null;
        }
        this.group_name = str;
    }
    
    public boolean equals(Object other)
    {
        if (!(other instanceof DTGroupRankingList)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        DTGroupRankingList o = (DTGroupRankingList)other;
        // Counts are compared with != and strings with Internal.equals, which treats two nulls as
        // equal. A difference in unknown bytes alone makes two messages unequal.
        if ((((!unknownFields().equals(o.unknownFields())) || (this.group_right_count != o.group_right_count)) || (this.group_submit_count != o.group_submit_count)) || (this.group_checkin_count != o.group_checkin_count)) {
            return false;
        }
        if ((!Internal.equals(this.group_id, o.group_id)) || (!Internal.equals(this.group_name, o.group_name))) {
            return false;
        }
        return true;
    }
    
    public int hashCode()
    {
        int result = this.hashCode;
        // A zero in the cached field means the hash has not been computed yet, so a message whose
        // hash really comes to 0 is rehashed on every call.
        if (result == 0)
        {
            result = unknownFields().hashCode() * 37;
            int i = this.group_right_count;
            // result2 starts at 0, so a null group_name adds nothing.
            int result2 = 0;
            // This line folds in the three counts in tag order, multiplying by 37 after each. With
            // an unknown-field hash of 1, group_right_count 2, the other counts 0 and both strings
            // null, this line gives 1975467. The group_id step then gives 73092279, which is also
            // the final hash.
            result = (((result + i) * 37 + this.group_submit_count) * 37 + this.group_checkin_count) * 37;
            String str = this.group_id;
            int i2;
            if (str != null)
            {
                i2 = str.hashCode();
            }
            else {
                i2 = 0;
            }
            i2 = (result + i2) * 37;
            str = this.group_name;
            if (str != null)
            {
                result2 = str.hashCode();
            }
            this.hashCode = (i2 + result2);
        }
        return this.hashCode;
    }
    
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Counts are always printed, even when zero, so the text always begins with ",
        // group_right_count=", and the replace below strips that leading ", ".
        builder.append(", group_right_count=");
        builder.append(this.group_right_count);
        builder.append(", group_submit_count=");
        builder.append(this.group_submit_count);
        builder.append(", group_checkin_count=");
        builder.append(this.group_checkin_count);
        if (this.group_id != null)
        {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }
        if (this.group_name != null)
        {
            builder.append(", group_name=");
            builder.append(this.group_name);
        }
        // With counts 1, 2 and 0 and no strings, the result is
        // DTGroupRankingList{group_right_count=1, group_submit_count=2, group_checkin_count=0}.
        return builder.replace(0, 2, "DTGroupRankingList{").append('}').toString();
    }
    
    
    public Builder newBuilder()
    {
        Builder builder = new DTGroupRankingList.Builder();
        builder.group_right_count = this.group_right_count;
        builder.group_submit_count = this.group_submit_count;
        builder.group_checkin_count = this.group_checkin_count;
        builder.group_id = this.group_id;
        builder.group_name = this.group_name;
        // All five fields and the unknown bytes are copied, so building straight from this builder
        // gives an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    private static final class ProtoAdapter_DTGroupRankingList
        extends ProtoAdapter<DTGroupRankingList>
    {
        ProtoAdapter_DTGroupRankingList()
        {
            super(FieldEncoding.LENGTH_DELIMITED, DTGroupRankingList.class);
        }
        
        public DTGroupRankingList decode(ProtoReader reader)
            throws IOException
        {
            DTGroupRankingList.Builder builder = new DTGroupRankingList.Builder();
            long token = reader.beginMessage();
            for (;;)
            {
                int tag = reader.nextTag();
                if (tag == -1) 
                	break;
                // Tags 1 to 3 are decoded as UINT32 and unboxed with intValue, tags 4 and 5 are
                // decoded as strings, and a repeated tag overwrites the earlier value.
                if (tag != 1)
                {
                    if (tag != 2)
                    {
                        if (tag != 3)
                        {
                            if (tag != 4)
                            {
                                if (tag != 5)
                                {
                                	// Any other tag is stored with its wire type so encode can
                                	// write it back unchanged.
                                	FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                    builder.addUnknownField(tag, fieldEncoding, value);
                                }
                                else
                                {
                                    builder.group_name(ProtoAdapter.STRING.decode(reader));
                                }
                            }
                            else
                            {
                                builder.group_id(ProtoAdapter.STRING.decode(reader));
                            }
                        }
                        else
                        {
                            builder.group_checkin_count(ProtoAdapter.UINT32.decode(reader).intValue());
                        }
                    }
                    else
                    {
                        builder.group_submit_count(ProtoAdapter.UINT32.decode(reader).intValue());
                    }
                }
                else
                {
                    builder.group_right_count(ProtoAdapter.UINT32.decode(reader).intValue());
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
        
        public void encode(ProtoWriter writer, DTGroupRankingList value)
            throws IOException
        {
            int group_right_count = value.group_right_count;
            // Zero counts are skipped. A missing count decodes back to the builder's starting 0,
            // so the value still survives a round trip.
            if (group_right_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, group_right_count);
            }
            // group_right_count is reused here as a scratch variable for each of the remaining
            // counts.
            group_right_count = value.group_submit_count;
            if (group_right_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, group_right_count);
            }
            group_right_count = value.group_checkin_count;
            if (group_right_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, group_right_count);
            }
            String group_id = value.group_id;
            if (group_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, group_id);
            }
            String group_name = value.group_name;
            if (group_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, group_name);
            }
            writer.writeBytes(value.unknownFields());
        }
        
        public int encodedSize(DTGroupRankingList value)
        {
            // group_right_count is reused again, this time to hold each field's size in turn,
            // while n2 keeps the running total.
            int group_right_count = value.group_right_count;
            int n1 = 0;
            int n2;
            if (group_right_count != 0) {
                // For example, a count of 5 costs 2 bytes: one key byte for tag 1 with the varint
                // type and one byte for the value.
                n2 = ProtoAdapter.UINT32.encodedSizeWithTag(1, group_right_count);
            } else {
                n2 = 0;
            }
            group_right_count = value.group_submit_count;
            if (group_right_count != 0) {
                group_right_count = ProtoAdapter.UINT32.encodedSizeWithTag(2, group_right_count);
            } else {
                group_right_count = 0;
            }
            n2 += group_right_count;
            group_right_count = value.group_checkin_count;
            if (group_right_count != 0) {
                group_right_count = ProtoAdapter.UINT32.encodedSizeWithTag(3, group_right_count);
            } else {
                group_right_count = 0;
            }
            n2 += group_right_count;
            String group_id = value.group_id;
            if (group_id != null) {
                group_right_count = ProtoAdapter.STRING.encodedSizeWithTag(4, group_id);
            } else {
                group_right_count = 0;
            }
            n2 += group_right_count;
            String group_name = value.group_name;
            if (group_name != null) {
                // A group_name of "ab" costs 4 bytes: the key, one length byte and two bytes of
                // text.
                group_right_count = ProtoAdapter.STRING.encodedSizeWithTag(5, group_name);
            } else {
                // n1 is never changed from 0, so an absent group_name adds nothing.
                group_right_count = n1;
            }
            // This must equal what encode writes, because a message nested in another is prefixed
            // with this size.
            return n2 + group_right_count + value.unknownFields().size();
        }
        
        public DTGroupRankingList redact(DTGroupRankingList value)
        {
            DTGroupRankingList.Builder builder = value.newBuilder();
            // Only unknown fields are removed, and counts and strings are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * Setters only assign and return this for chaining, and no value is checked until build runs
     * the constructor, which normalizes the strings.
     */
    public static final class Builder
        extends Message.Builder<DTGroupRankingList, Builder>
    {
        public String group_id;
        
        public String group_name;
        
        public int group_right_count = 0;
        
        public int group_submit_count = 0;
        
        public int group_checkin_count = 0;
        
        public Builder group_checkin_count(int group_checkin_count)
        {
            this.group_checkin_count = group_checkin_count;
            return this;
        }
        
        public DTGroupRankingList build()
        {
            return new DTGroupRankingList(this, super.buildUnknownFields());
        }
        
        public Builder group_id(String group_id)
        {
            this.group_id = group_id;
            return this;
        }
        
        public Builder group_name(String group_name)
        {
            this.group_name = group_name;
            return this;
        }
        
        public Builder group_right_count(int group_right_count)
        {
            this.group_right_count = group_right_count;
            return this;
        }
        
        public Builder group_submit_count(int group_submit_count)
        {
            this.group_submit_count = group_submit_count;
            return this;
        }
    }
}
