/*
 * Declares read access to fields of a serialized message by index. It has typed getters for
 * primitives and strings, getters for nested groups and messages that take a parser and a
 * prototype, a getter that returns a ValueReader for a single field, and clearing and reset
 * operations.
 */
package app.codec;

import descriptor.StructureDescriptor;

import serialization.SerialMessage;

import defaults.DefaultDescriptor;

import messages.MessageReader;
import messages.MessageWriter;

public interface ValueAccessor {
	DefaultDescriptor getDescriptor();

	//Primitive type getters

	int getCount(StructureDescriptor descriptor);

	boolean getBoolean(StructureDescriptor descriptor,int index);

	int getInt(StructureDescriptor descriptor,int index);

	long getLong(StructureDescriptor descriptor, int index);

	float getFloat(StructureDescriptor descriptor, int index);

	/**
	 * From here down to getShort the getters take a SerialMessage in place of a
	 * StructureDescriptor, so callers must pass that type.
	 */
	double getDouble(SerialMessage object, int index);

	byte getByte(SerialMessage object, int index);

	char getChar(SerialMessage object, int index);

	short getShort(SerialMessage object, int index);

	String getString(StructureDescriptor descriptor, int index);

	//nested message type getters

	Object getGroup(StructureDescriptor descriptor,int index,MessageWriter parser, Object prototype);

	Object getMessage(StructureDescriptor descriptor, int index, MessageReader parser, Object prototype);

	//single field message type getter

	ValueReader getObjectReader(SerialMessage message, int index);

	// utility functions

	void clearField(StructureDescriptor fieldDescriptor);

	void reset();

}
