/*
 * Inflates view bindings by reflection and holds Gson-style helpers for generic types.
 * inflateBinding walks a host object's superclasses and hands each type argument to a factory; an
 * instance of this class is such a factory, calling the argument's static inflate, and
 * bindLifecycle then gives a data binding its host's lifecycle owner. For types, resolve asks
 * getSupertype for the parameterized form of a variable's declaring class and reads the matching
 * argument, while canonicalize and typeEquals give value-based type objects and comparison.
 * loadBanner either tears down or requests a banner, based on the VIP status and an advert flag.
 */
package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Creates a binding by calling the binding class's static inflate(LayoutInflater, ViewGroup, boolean).
 */
class ViewBindingInflater(
    val inflater: LayoutInflater,
    val parent: ViewGroup?
) : (Class<*>) -> ViewBinding {
    /**
     * The inflated root is not added to parent; parent, when given, only supplies layout params.
     */
    val attachToRoot = false

    /**
     * Boolean::class.java is the primitive boolean class, matching inflate(LayoutInflater,
     * ViewGroup, boolean); a class without that method throws NoSuchMethodException, which
     * inflateBinding catches to try the next argument.
     */
    override fun invoke(vbClass: Class<*>): ViewBinding {
        val method = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is static; an exception thrown inside inflate
        // arrives wrapped in InvocationTargetException.
        return method.invoke(null, inflater, parent, attachToRoot) as ViewBinding
    }

    /**
     * Reflection helpers for generic types, banner loading and creating a ViewBinding
     * from the generic arguments of a class hierarchy.
     */
    companion object {

        @JvmField
        val EMPTY_TYPES = arrayOf<Type>()

        /**
         * Replaces the platform's reflective type objects with Gson's own implementations so
         * they can be compared by value through typeEquals. An array class becomes a generic array
         * type: String[] becomes a generic array type over String. Other classes and type
         * variables are returned unchanged.
         */
        @JvmStatic
        fun canonicalize(type: Type): Type {
            if (type is Class<*>) {
                // Only this branch recurses into a component; the other branches pass their parts
                // to Gson unchanged.
                return if (type.isArray) `$Gson$Types`.arrayOf(
                    canonicalize(type.componentType)
                ) else type
            } else if (type is ParameterizedType) {
                val p = type
                return `$Gson$Types`.newParameterizedTypeWithOwner(p.ownerType, p.rawType, *p.actualTypeArguments)
            } else if (type is GenericArrayType) {
                val g = type
                return `$Gson$Types`.arrayOf(g.genericComponentType)
            } else if (type is WildcardType) {
                val w = type
                return `$Gson$Types`.canonicalize(w)
            } else {
                return type
            }
        }

        @JvmStatic
        fun checkNotPrimitive(type: Type) {
            // Fails for a primitive class such as int; any non-Class type passes.
            Preconditions.checkArgument(type !is Class<*> || !type.isPrimitive)
        }

        @JvmStatic
        fun typeEquals(a: Type?, b: Type?): Boolean {
            // The identity check also returns true when both are null.
            if (a === b) {
                return true
            } else if (a is Class<*>) {
                // A Class equals only the same Class, so List compared with List<String> is false.
                return a == b
            } else if (a is ParameterizedType) {
                // Owner types may be null for top-level classes, which Kotlin's == handles; type
                // arguments are compared with equals element by element, not through typeEquals.
                if (b !is ParameterizedType) {
                    return false
                }
                // Check Owner Type
                return (a.ownerType == b.ownerType &&
                        a.rawType == b.rawType &&
                        a.actualTypeArguments.contentEquals(b.actualTypeArguments))

            } else if (a is GenericArrayType) {
                if (b !is GenericArrayType) {
                    return false
                }
                // Arrays match when their component types match, checked recursively by the same
                // rules.
                return typeEquals(a.genericComponentType, b.genericComponentType)
            } else if (a is WildcardType) {
                if (b !is WildcardType) {
                    return false
                }
                // Wildcards match when both bound arrays are equal element by element, so ?
                // extends Number differs from ? super Number.
                return (a.upperBounds.contentEquals(b.upperBounds) &&
                        a.lowerBounds.contentEquals(b.lowerBounds))
            } else if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) {
                    return false
                }
                // A type variable is identified by where it is declared plus its name, so T on two
                // different classes differs.
                return (a.genericDeclaration == b.genericDeclaration &&
                        a.name == b.name)
            } else {
                return false // This isn't a type we support!
            }
        }

        /**
         * Finds how contextRawType extends supertype and returns that form with its type arguments
         * as written. For context ArrayList<String> and supertype List, ArrayList's direct
         * interfaces include List, so the result is the declared List<E>, not List<String>;
         * resolve then maps E through it.
         */
        @JvmStatic
        fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type {
            if (supertype === contextRawType) {
                return context
            }
            // For an interface target, only direct interfaces are checked, recursing into the
            // first one that extends the target.
            if (supertype.isInterface) {
                val interfaces = contextRawType.interfaces
                for (i in interfaces.indices) {
                    if (interfaces[i] === supertype) {
                        return contextRawType.genericInterfaces[i]
                    } else if (supertype.isAssignableFrom(interfaces[i])) {
                        return getSupertype(
                            contextRawType.genericInterfaces[i],
                            interfaces[i],
                            supertype
                        )
                    }
                }
            }
            // Superclasses are walked up to Object, recursing as soon as one of them extends the
            // target.
            if (!contextRawType.isInterface) {
                var current = contextRawType
                while (current != Any::class.java) {
                    if (current.superclass === supertype) {
                        return current.genericSuperclass
                    } else if (supertype.isAssignableFrom(current.superclass)) {
                        return getSupertype(current.genericSuperclass, current.superclass, supertype)
                    }
                    current = current.superclass
                }
            }
            // When no path is found, the raw supertype is returned, and resolve then leaves the
            // variable unresolved because it is not a ParameterizedType.
            return supertype
        }

        /**
         * Maps a type to its erased class: List<String> gives List, a type variable gives Object,
         * ? extends Number gives Number, and null or an unknown Type kind throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun getRawType2(type: Type?): Class<*> {
            if (type is Class<*>) {
                return type
            } else if (type is ParameterizedType) {
                val rawType = type.rawType
                Preconditions.checkArgument(rawType is Class<*>)
                return rawType as Class<*>
            } else if (type is GenericArrayType) {
                val componentType = type.genericComponentType
                // A zero-length array of the erased component is made only to read its class, so
                // List<String>[] gives List[].
                return java.lang.reflect.Array.newInstance(getRawType2(componentType), 0).javaClass
            } else if (type is TypeVariable<*>) {
                return Any::class.java
            } else if (type is WildcardType) {
                // Only the first upper bound is used.
                return getRawType2((type as WildcardType).upperBounds.get(0))
            } else {
                var className: String? = if (type == null) "null" else type.javaClass.name
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $className"
                )
            }
        }

        /**
         * When the user is VIP or showAdvert is off, the banner views and their listeners are torn
         * down. Otherwise a banner is requested. The layout is hidden in both cases; showing it
         * again is left to the callback passed to h4.N.
         */
        @JvmStatic
        fun loadBanner(activity: Activity, layout: FrameLayout) {
            // The !! throws if the MMKV instance has not been set up before this call.
            val modglobal = AppConfig.mmkv!!
            val showAdvert = modglobal.decodeBool("showAdvert")
            if (StringChecks.matches(AppConfig.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false) || !showAdvert
            ) {
                // 移除视图
                layout.removeAllViews()
                // Destroying the shared banner objects (h4) and clearing the references lets the
                // next call start from nothing.
                h4.h?.destroy()
                h4.h = null
                h4.d = null
                h4.j?.destroy()
                h4.j = null
                h4.i = null
                layout.visibility = View.GONE
            } else {
                layout.visibility = View.GONE
                h4.N(activity, activity, layout, ViewPostCallback(0, activity, layout))
            }
        }

        /**
         * Replaces type variables in toResolve with the actual arguments seen from context.
         * Example: for class Names : ArrayList<String> and toResolve E from ArrayList,
         * getSupertype returns ArrayList<String> and E is parameter 0, so the result is String;
         * the next pass finds a plain class and stops, and E -> String is cached in
         * visitedTypeVariables.
         */
        @JvmStatic
        fun resolve(
            context: Type,
            contextRawType: Class<*>,
            toResolve: Type?,
            visitedTypeVariables: HashMap<TypeVariable<*>, Type?>
        ): Type? {
            var result = toResolve
            // typeVariable keeps the first variable met, so a chain such as T -> U -> String is
            // cached under T at the end.
            var typeVariable: TypeVariable<*>? = null

            outer@ while (true) {
                if (result is TypeVariable<*>) {
                    val typeVariable2: TypeVariable<*> = result
                    val previouslyResolved = visitedTypeVariables.get(typeVariable2)
                    // Void.TYPE marks a variable still being resolved: meeting it again returns
                    // the variable itself to stop the cycle, while any other value is a finished
                    // result from an earlier call.
                    if (previouslyResolved != null) // Then we hit an infinite loop
                    {
                        return if (previouslyResolved === Void.TYPE) result else previouslyResolved
                    }
                    visitedTypeVariables.put(typeVariable2, Void.TYPE)
                    if (typeVariable == null) {
                        typeVariable = typeVariable2
                    }
                    val declaringClass = typeVariable2.genericDeclaration
                    // Variables declared by a method or constructor have no class to look up and
                    // stay unresolved.
                    if (declaringClass is Class<*>) {
                        // We cannot resolve any TypeVariables until we know the supertype of context
                        val supertype =
                            getSupertype(context, contextRawType, declaringClass)
                        // A raw supertype carries no arguments, so the variable is left as is.
                        if (supertype is ParameterizedType) {
                            val typeParameters = declaringClass.typeParameters
                            var index = -1
                            for (i in typeParameters.indices) {
                                if (typeVariable2 == typeParameters[i]) {
                                    index = i
                                    break
                                }
                            }
                            if (index == -1) {
                                throw NoSuchElementException()
                            }
                            result = supertype.actualTypeArguments[index]
                            // Keep resolving while the argument is another type variable
                            if (result !== typeVariable2) {
                                continue@outer
                            }
                            break@outer
                        }
                    }
                    result = typeVariable2
                    break@outer
                } else if (result is Class<*> && (result as Class<*>).isArray) {
                    val original = result as Class<*>
                    val originalComponentType = original.componentType
                    val newComponentType = resolve(
                        context, contextRawType, originalComponentType, visitedTypeVariables
                    )
                    result = if (originalComponentType == newComponentType) original else `$Gson$Types`.arrayOf(
                        newComponentType
                    )
                } else if (result is GenericArrayType) {
                    val original = result as GenericArrayType
                    val originalComponentType = original.genericComponentType
                    val newComponentType = resolve(
                        context, contextRawType, originalComponentType, visitedTypeVariables
                    )
                    result = if (originalComponentType == newComponentType) original else `$Gson$Types`.arrayOf(
                        newComponentType
                    )
                } else if (result is ParameterizedType) {
                    val original = result as ParameterizedType
                    var newOwnerType = original.ownerType
                    newOwnerType = resolve(
                        context, contextRawType, newOwnerType, visitedTypeVariables
                    )
                    // changed starts true when the owner changed; the argument array is cloned
                    // before the first write so the original type's array is not modified, and a
                    // new type is built only when something changed.
                    var changed = newOwnerType != original.ownerType
                    var args = original.actualTypeArguments
                    var t = 0
                    var length = args.size
                    while (t < length) {
                        val resolvedTypeArgument = resolve(
                            context, contextRawType, args[t], visitedTypeVariables
                        )
                        if (resolvedTypeArgument != args[t]) {
                            if (!changed) {
                                args = args.clone()
                                changed = true
                            }
                            args[t] = resolvedTypeArgument
                        }
                        t++
                    }
                    result = if (changed) `$Gson$Types`.newParameterizedTypeWithOwner(
                        newOwnerType,
                        original.rawType,
                        *args
                    ) else original
                } else if (result is WildcardType) {
                    val original = result as WildcardType
                    val originalLowerBound: Array<Type?> = original.lowerBounds
                    val originalUpperBound: Array<Type?> = original.upperBounds
                    // Only single-bound wildcards are rewritten, lower bound first; identity
                    // rather than equals decides whether the bound changed, and a resolved bound
                    // that is itself a wildcard is unwrapped so wildcards never nest.
                    if (originalLowerBound.size == 1) {
                        val lowerBound = resolve(
                            context, contextRawType, originalLowerBound[0],
                            visitedTypeVariables
                        )
                        if (lowerBound !== originalLowerBound[0]) {
                            result = if (lowerBound is WildcardType) {
                                `$Gson$Types`.supertypeOf(
                                    (lowerBound as WildcardType).lowerBounds[0]
                                )
                            } else {
                                `$Gson$Types`.supertypeOf(lowerBound)
                            }
                        } else {
                            result = original
                        }
                    } else if (originalUpperBound.size == 1) {
                        val upperBound = resolve(
                            context, contextRawType, originalUpperBound[0],
                            visitedTypeVariables
                        )
                        if (upperBound !== originalUpperBound[0]) {
                            result = if (upperBound is WildcardType) {
                                `$Gson$Types`.subtypeOf(
                                    (upperBound as WildcardType).upperBounds[0]
                                )
                            } else {
                                `$Gson$Types`.subtypeOf(upperBound)
                            }
                        } else {
                            result = original
                        }
                    } else {
                        result = original
                    }
                }

                // Each case except the type-variable chain runs once; only continue@outer repeats
                // the loop.
                break
            }
            // Remember what the first visited type variable resolved to
            if (typeVariable != null) {
                visitedTypeVariables.put(typeVariable, result)
            }
            return result
        }


        /**
         * Returns the class name for a `Class`, otherwise the type's string form.
         */
        @JvmStatic
        fun typeName(type: Type): String {
            if (type is Class<*>) {
                return (type as Class<*>).name
            }
            return type.toString()
        }

        /**
         * Searches the host's superclasses, nearest first, for a type argument the factory can
         * turn into a binding. For class MainActivity : BaseActivity<ActivityMainBinding>, the
         * first generic superclass is BaseActivity<ActivityMainBinding>, so ActivityMainBinding is
         * passed to the factory.
         */
        @JvmStatic
        fun <VB : ViewBinding> inflateBinding(
            o: Any,
            factory: (Class<*>) -> Any
        ): VB {
            var genericSuperclass =
                o.javaClass.genericSuperclass
            var superclass: Class<*>? =
                o.javaClass.superclass
            while (superclass != null) {
                if (genericSuperclass is ParameterizedType) {
                    val types = genericSuperclass.actualTypeArguments
                    for (tp in types) {
                        try {
                            // A parameterized argument fails the Class cast, a non-binding result
                            // fails the VB cast, and a class without inflate throws
                            // NoSuchMethodException; all are skipped so the next argument or
                            // superclass is tried.
                            return factory.invoke(tp as Class<*>) as VB
                        } catch (ignored: NoSuchMethodException) {
                        } catch (ignored: ClassCastException) {
                        } catch (e: InvocationTargetException) {
                            // Errors raised inside inflate are unwrapped through any nesting and
                            // rethrown as themselves; only a missing cause becomes
                            // IllegalArgumentException.
                            var targetException: Throwable? = e
                            while (targetException is InvocationTargetException) {
                                targetException = targetException.cause
                            }
                            throw targetException ?: IllegalArgumentException(
                                "ViewBinding generic was found, but creation failed."
                            )
                        }
                    }
                }
                // The walk ends after the class whose superclass is null, that is after Object.
                genericSuperclass = superclass.genericSuperclass
                superclass = superclass.superclass
            }
            throw IllegalArgumentException("There is no generic of ViewBinding.")
        }

        /**
         * Only data bindings get a lifecycle owner, which lets LiveData used in layout expressions
         * update; fragments give their view's owner, so this must run while the fragment's view
         * exists, since viewLifecycleOwner throws otherwise.
         */
        @JvmStatic
        fun bindLifecycle(binding: ViewBinding, o: Any) {
            if (binding is ViewDataBinding && o is ComponentActivity) {
                binding.lifecycleOwner = o
            } else if (binding is ViewDataBinding && o is Fragment) {
                binding.lifecycleOwner = o.viewLifecycleOwner
            }

        }
    }
}
