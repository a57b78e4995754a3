/*
 * Declares a streaming writer. A value takes a name, then a run of typed write calls, with
 * writeNull and writeMarker for special entries. The builder also exposes nested builders and
 * writers for each field descriptor.
 */
package app.codec;

import descriptor.StructureDescriptor;

import defaults.DefaultDescriptor;

import messages.MessageWriter;

public interface ValueBuilder {

    void setName(String name);

    DefaultDescriptor getDescriptor();

    // reader/writer building support

    ValueWriter getWriter(StructureDescriptor descriptor);

    // streaming setters

    void writeInt(int value);

    void writeBoolean(boolean value);

    void writeLong(long value);

    void writeFloat(float value);

    void writeDouble(double value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeShort(short value);

    void writeObject(MessageWriter writer, Object message);

    void writeNull();

    void writeMarker();


    //sub-field access support

    ValueBuilder getFieldBuilder(StructureDescriptor descriptor);

    ValueWriter getFieldWriter(StructureDescriptor field);

    /**
     * Clears the entry at index i in the field that the descriptor names.
     */
    void clearAt(StructureDescriptor descriptor, int i);

}
