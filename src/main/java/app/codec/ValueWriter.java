/*
 * Declares indexed setters that mirror ValueAccessor's getters. It covers primitives, strings, and
 * nested groups and messages built from a parser and a prototype. It also has a field-presence
 * check, a builder lookup for a single field, and clearing of a field.
 */
package app.codec;

import descriptor.StructureDescriptor;

import serialization.SerialMessage;

import messages.MessageWriter;

public interface ValueWriter {

	//Primitive type setters

	boolean hasField(StructureDescriptor descriptor);

	void setBoolean(StructureDescriptor descriptor, int index, boolean value);
	/**
	 * Unlike most setters here, setIntAt and setStringAt take the index first and the descriptor
	 * last.
	 */
	void setIntAt(int i, int value, StructureDescriptor descriptor);

	void setLong(StructureDescriptor descriptor, int index, long value);

	void setFloat(StructureDescriptor descriptor, int index, float value);

	/**
	 * From setDouble down to setShort the target is a SerialMessage, not a StructureDescriptor.
	 */
	void setDouble(SerialMessage descriptor, int index, double value);

	void setByte(SerialMessage descriptor, int index, byte value);

	void setChar(SerialMessage descriptor, int index, char value);

	void setShort(SerialMessage descriptor, int index, short value);

	void setStringAt(int index, String value, StructureDescriptor descriptor);

	//nested message type setters

	void setGroup(StructureDescriptor descriptor, int index, MessageWriter parser, Object prototype);

	void setMessage(StructureDescriptor descriptor, int index, MessageWriter parser, Object prototype);

	//single field message type getter

	ValueBuilder getBuilder(SerialMessage message, int index);

	// utility functions

	void clearField(StructureDescriptor fieldDescriptor);

}
