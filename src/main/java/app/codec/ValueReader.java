/*
 * Declares the streaming reader that pairs with ValueBuilder: typed reads in sequence, a check for
 * whether reading is done, and lookups of nested field readers, field counts and repeated-field
 * accessors.
 */
package app.codec;

import descriptor.StructureDescriptor;

import defaults.DefaultDescriptor;

import messages.MessageReader;

public interface ValueReader {

	DefaultDescriptor getDescriptor();
	int countField(StructureDescriptor descriptor);
	String getName();
	ValueReader getFieldValue(StructureDescriptor descriptor);
	// streaming getters;

	int readInt();

	boolean readBoolean();

	long readLong();

	float readFloat();

	double readDouble();

	byte readByte();

	char readChar();

	short readShort();

	Object readObject(MessageReader reader);

	ValueAccessor getRepeated(StructureDescriptor descriptor);

	boolean isDone();

	void reset();
}
