/*
 * Collects unrelated top-level helpers: channel construction by capacity and overflow policy,
 * polymorphic JSON decoding and its checks, image scale factors, index checks, component
 * unwrapping, class lookups, reuse of cancellable continuations, notification delegation setup,
 * and an undispatched coroutine start. Most helpers stand alone.
 * decodeSerializableValuePolymorphic relies on getClassDiscriminator, javaObjectType builds on
 * javaClass, and unwrapComponent calls itself on nested managers.
 */
package core.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import app.channels.ChannelFactory
import app.channels.OverflowBufferedChannel
import app.compat.CompatUtils
import app.components.GeneratedComponent
import app.components.GeneratedComponentManager
import app.continuations.Continuation
import app.coroutines.ActiveState
import app.coroutines.CancellableContinuation
import app.coroutines.CompletedContinuation
import app.coroutines.CompletedExceptionally
import app.descriptors.EnumKind
import app.descriptors.PolymorphicKind
import app.descriptors.PrimitiveKind
import app.descriptors.SerialDescriptor
import app.descriptors.SerialKind
import app.dispatch.DispatchedContinuation
import app.dispatch.ScopeCoroutine
import app.errors.JsonExceptions
import app.functions.Function2
import app.jobstate.JobStates
import app.json.Json
import app.json.JsonClassDiscriminator
import app.json.JsonDecoder
import app.json.JsonLiteral
import app.json.JsonPrimitive
import app.jsonbuilder.JsonObjectBuilder
import app.mainthread.SizedExecutor
import app.polymorphic.AbstractPolymorphicSerializer
import app.reflect.KotlinClass
import app.serialization.DeserializationStrategy
import app.symbols.Symbol
import app.tasks.NotificationDelegationTask
import coil.size.Scale
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.JsonTreeDecoder

@JvmField
val NO_OWNER: Symbol = Symbol("NO_OWNER", 8)

@JvmField
val EASING_NAMES: Array<String> = arrayOf("standard", "accelerate", "decelerate", "linear")

// Capacity -2 is the buffered default, -1 conflated, 0 rendezvous, Int.MAX_VALUE unlimited.
fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): BufferedChannel<E> = when (capacity) {
    -2 -> {
        // With the default size, SUSPEND uses the shared default capacity, while any other policy
        // gets a one-slot buffer that applies that policy.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            BufferedChannel(ChannelFactory.defaultCapacity, null)
        } else {
            OverflowBufferedChannel(1, onBufferOverflow, null)
        }
    }
    -1 -> {
        // Conflated means a single slot that keeps only the newest element, so any other policy is
        // rejected. For example, createChannel(-1, BufferOverflow.DROP_LATEST) throws.
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        } else {
            OverflowBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
        }
    }
    0 -> {
        // A rendezvous channel has no buffer, so a non-suspending policy turns it into a
        // one-element buffer using that policy.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            BufferedChannel(0, null)
        } else {
            OverflowBufferedChannel(1, onBufferOverflow, null)
        }
    }
    Int.MAX_VALUE -> {
        BufferedChannel(Int.MAX_VALUE, null)
    }
    else ->
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            BufferedChannel(capacity, null)
        } else {
            OverflowBufferedChannel(capacity, onBufferOverflow, null)
        }
}

/**
 * Rejects kinds that a 'type'-parameter polymorphic serializer can't stand for. Enums and
 * primitives are checked first, then kinds that are themselves polymorphic; every other kind
 * returns without effect.
 */
fun validateSerialKind(kind: SerialKind) {
    if (kind is EnumKind) throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
    if (kind is PrimitiveKind) throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
    if (kind is PolymorphicKind) throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
}

fun SerialDescriptor.getClassDiscriminator(json: Json): String {
    // The first JsonClassDiscriminator annotation on the descriptor wins. Without one, the Json
    // instance's configured discriminator is used.
    for (annotation in annotations) {
        if (annotation is JsonClassDiscriminator) return annotation.discriminator
    }
    return json.configuration.classDiscriminator
}

/**
 * Returns the factor to multiply the source size by. For a 200x100 source into 100x100,
 * widthPercent is 0.5 and heightPercent is 1.0, so FILL gives 1.0 (both sides covered) and FIT
 * gives 0.5 (fits inside). A zero width or height yields Infinity or NaN rather than throwing.
 */
fun computeScaleFactor(width: Int, height: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
    val widthPercent = dstWidth / width.toDouble()
    val heightPercent = dstHeight / height.toDouble()

    return when (scale) {
        Scale.FILL -> max(widthPercent, heightPercent)
        Scale.FIT -> min(widthPercent, heightPercent)
    }
}

/**
 * toIndex is an exclusive bound, so toIndex equal to size passes; only the upper bound is checked.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}

// Reads the class discriminator from the JSON tree and decodes with the matching subclass serializer.
fun decodeSerializableValuePolymorphic(decoder: JsonDecoder, deserializer: DeserializationStrategy<*>): Any? {
    // The tree-based path runs only for polymorphic serializers while array polymorphism is off;
    // everything else decodes directly.
    if (deserializer is AbstractPolymorphicSerializer<*> && !decoder.json.configuration.useArrayPolymorphism) {
        val discriminator = deserializer.descriptor.getClassDiscriminator(decoder.json)
        val element = decoder.decodeJsonElement()
        val descriptor = deserializer.descriptor
        // The discriminator can only be read from an object, so arrays, primitives and JSON null
        // are rejected, and the message names the element's actual class.
        if (element !is JsonObject) {
            throw JsonExceptions.decodingException(
                -1,
                "Expected " + JsonObject::class + " as the serialized body of " +
                    descriptor.serialName + ", but had " + element::class
            )
        }
        // With discriminator "type" and input {"type":"rose","x":1}, type becomes "rose". Without
        // that key, type stays null and the serializer lookup decides what happens.
        val discriminatorElement = element[discriminator]
        var type: String? = null
        if (discriminatorElement != null) {
            val primitive = discriminatorElement as? JsonPrimitive
            // A discriminator that is not a primitive, such as a nested object, ends in a
            // NullPointerException.
            if (primitive == null) {
                com.bumptech.glide.d_2.S("JsonPrimitive", discriminatorElement)
                throw NullPointerException()
            }
            type = primitive.content
        }
        // When no subclass serializer matches, the error names the discriminator value, or reports
        // it missing, and carries the whole element as input.
        val actualSerializer = deserializer.findPolymorphicSerializerOrNull(decoder, type)
            ?: throw JsonExceptions.decodingExceptionWithInput(
                -1,
                "Polymorphic serializer was not found for " +
                    if (type == null) "missing class discriminator ('null')" else "class discriminator '$type'",
                element.toString()
            )
        // The chosen serializer decodes the same object through a tree decoder that is told which
        // key holds the discriminator.
        return JsonTreeDecoder(decoder.json, element, discriminator, actualSerializer.descriptor).z(actualSerializer)
    }
    return deserializer.deserialize(decoder)
}

/**
 * Accepts either a component or a manager of one. Managers are unwrapped recursively until a
 * GeneratedComponent appears, which Class.cast turns into componentClass, throwing
 * ClassCastException on a mismatch.
 */
fun unwrapComponent(componentClass: Class<*>, holder: Any?): Any? {
    if (holder is GeneratedComponent) return componentClass.cast(holder)

    if (holder !is GeneratedComponentManager<*>) {
        // A null holder also reaches this branch, and holder!! throws NullPointerException before
        // the message is built.
        throw IllegalStateException(String.format(
            "Given component holder %s does not implement %s or %s",
            holder!!.javaClass,
            GeneratedComponent::class.java,
            GeneratedComponentManager::class.java
        ))
    }

    return unwrapComponent(componentClass, holder.generatedComponent())
}

/**
 * The Java [Class] behind this class reference.
 */
val KotlinClass.javaClass: Class<*>
    get() = (this as ClassBasedDeclarationContainer).jClass

/**
 * The Java [Class] behind this class reference, boxed when it is a primitive type.
 */
val KotlinClass.javaObjectType: Class<*>
    get() {
        val clazz = javaClass
        if (!clazz.isPrimitive) return clazz

        return when (clazz.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> clazz
        }
    }

/**
 * Hands out a CancellableContinuation for delegate. It reuses the instance cached on a
 * DispatchedContinuation when that instance can be claimed and reset, and builds a new one
 * otherwise.
 */
@Suppress("UNCHECKED_CAST")
fun getOrCreateCancellableContinuation(delegate: Continuation): CancellableContinuation {
    // Only dispatched continuations can hold a reusable instance
    if (delegate !is DispatchedContinuation) return CancellableContinuation(1, delegate)
    var claimed: CancellableContinuation? = null
    // Claim the cached instance, spinning while another claim or an error is pending
    while (true) {
        val reusable = DispatchedContinuation.REUSABLE_CANCELLABLE_CONTINUATION as AtomicReferenceFieldUpdater<DispatchedContinuation, Any?>
        val state = reusable.get(delegate)
        val claimedSymbol = CompatUtils.reusableClaimedSymbol
        // An empty slot is marked with the claimed symbol and the loop ends with nothing to reuse,
        // so a new instance is built at the end.
        if (state == null) {
            reusable.set(delegate, claimedSymbol)
            claimed = null
            break
        }
        if (state is CancellableContinuation) {
            var swapped: Boolean
            // The swap is retried only while the slot still holds the same instance. If another
            // thread changed it, the outer loop re-reads the new state.
            while (true) {
                if (reusable.compareAndSet(delegate, state, claimedSymbol)) {
                    swapped = true
                    break
                }
                if (reusable.get(delegate) !== state) {
                    swapped = false
                    break
                }
            }
            if (swapped) {
                claimed = state
                break
            }
            continue
        }
        // Only the claimed symbol or a Throwable lets the loop repeat; any other value throws.
        if (state !== claimedSymbol && state !is Throwable) {
            throw IllegalStateException("Inconsistent state $state")
        }
    }
    if (claimed != null) {
        val stateUpdater = CancellableContinuation.STATE as AtomicReferenceFieldUpdater<CancellableContinuation, Any?>
        val current = stateUpdater.get(claimed)
        var reset = true
        // In the else branch, the decision-and-index field is reset and the state set back to
        // ACTIVE, so the reused instance acts as a new active continuation.
        if (current is CompletedContinuation && current.idempotentResume != null) {
            // Already resumed while being put back into the cache, so it cannot be reused
            claimed.detachChild()
            reset = false
        } else {
            (CancellableContinuation.DECISION_AND_INDEX as AtomicIntegerFieldUpdater<CancellableContinuation>)
                .set(claimed, 536870911)
            stateUpdater.set(claimed, ActiveState.ACTIVE)
        }
        if (reset) return claimed
    }
    return CancellableContinuation(2, delegate)
}

fun checkNotificationDelegation(context: Context) {
    // Returns at once when getBoolean for key proxy_notification_initialized, on the object
    // obtained from the context, is true. The key defaults to false.
    if (com.bumptech.glide.d_2.c0(context).getBoolean("proxy_notification_initialized", false)) {
        return
    }
    val executor = SizedExecutor(21)

    // Delegation counts as enabled unless the manifest meta-data turns it off
    val delegationEnabled: Boolean =
        try {
            // A missing package manager, application info or meta-data key, or a
            // NameNotFoundException, all leave the flag true. Only the meta-data value itself can
            // make it false.
            val applicationContext = context.applicationContext
            val packageManager: PackageManager? = applicationContext.packageManager
            if (packageManager != null) {
                val info: ApplicationInfo? =
                    packageManager.getApplicationInfo(
                        applicationContext.packageName,
                        PackageManager.GET_META_DATA
                    )
                if (info != null) {
                    val metaData: BaseBundle? = info.metaData
                    if (metaData != null &&
                        metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                    ) {
                        info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                    } else true
                } else true
            } else true
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }

    // Below Android Q nothing is scheduled. From Q on, a NotificationDelegationTask carrying the
    // computed flag and a TaskCompletionSource runs on the executor built above.
    if (!PlatformVersion.isAtLeastQ()) Tasks.forResult<Void?>(null) else {
        val source: TaskCompletionSource<Void> = TaskCompletionSource<Void>()
        executor.execute(
            NotificationDelegationTask(
                context,
                delegationEnabled,
                source,
                5
            )
        )
        source.getTask()
    }
}

fun JsonObjectBuilder.put(key: String, value: Boolean?) {
    // A null Boolean becomes JsonNull; any other value becomes a JsonLiteral of that value.
    put(key, if (value == null) JsonNull else JsonLiteral(value, false))
}

fun JsonObjectBuilder.put(key: String, value: String?) {
    put(key, com.bumptech.glide.d_2.K(value))
}

// Runs the block in place; returns COROUTINE_SUSPENDED when it suspends or waits for children.
fun startUndispatchedOrReturn(coroutine: ScopeCoroutine, receiver: ScopeCoroutine, block: Function2): Any? {
    // Exceptions from the block are not propagated here. They are wrapped as
    // CompletedExceptionally, so they pass through the coroutine's completion like any other
    // result.
    val result: Any? = try {
        block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(false, e)
    }
    var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
    // If the block itself suspended, COROUTINE_SUSPENDED is returned without touching the
    // coroutine's state.
    if (result !== outcome) {
        val state = coroutine.makeCompletingOnce(result)
        if (state !== JobStates.COMPLETING_WAITING_CHILDREN) {
            // An exceptional final state rethrows its cause to the caller; any other state is
            // unboxed and returned as the value.
            if (state is CompletedExceptionally) {
                throw state.cause
            }
            outcome = JobStates.unboxState(state)
        }
    }
    return outcome
}
