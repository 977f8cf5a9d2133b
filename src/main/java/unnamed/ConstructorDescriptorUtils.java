package unnamed;

import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.CallableDescriptor;
import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.CallableMemberDescriptor;
import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.ConstructorDescriptor;
import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.DeclarationDescriptor;
import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.DeclarationDescriptorNonRoot;
import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.DeclarationDescriptorWithSource;
import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.FunctionDescriptor;
import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.Modality;
import me.eugeniomarletti.kotlin.metadata.shadow.descriptors.Visibility;
import me.eugeniomarletti.kotlin.metadata.shadow.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each group of methods calls the same constructor member and differs only in declared return
 * type, so one call serves callers typed against any of those supertypes.
 */
public final class ConstructorDescriptorUtils {
    @NotNull
    public static CallableMemberDescriptor copyAsMember(ConstructorDescriptor constructor, DeclarationDescriptor newOwner, Modality newModality, Visibility newVisibility, CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        // All arguments, including copyOverrides, pass through unchanged; only the static return
        // type differs from copyAsFunction.
        return constructor.copy_3(newOwner, newModality, newVisibility, kind, copyOverrides);
    }

    @NotNull
    public static FunctionDescriptor copyAsFunction(ConstructorDescriptor constructor, DeclarationDescriptor newOwner, Modality newModality, Visibility newVisibility, CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        return constructor.copy_3(newOwner, newModality, newVisibility, kind, copyOverrides);
    }

    @NotNull
    public static DeclarationDescriptor getContainingDeclaration(ConstructorDescriptor constructor) {
        // Delegates to getContainingDeclaration_2, not getOriginal, so the result is the owner
        // rather than the original descriptor.
        return constructor.getContainingDeclaration_2();
    }

    @NotNull
    public static DeclarationDescriptor getOriginalDeclaration(ConstructorDescriptor constructor) {
        // These getOriginal wrappers all return the same object, viewed as different supertypes.
        return constructor.getOriginal();
    }

    @NotNull
    public static DeclarationDescriptorWithSource getOriginalWithSource(ConstructorDescriptor constructor) {
        return constructor.getOriginal();
    }

    @NotNull
    public static CallableMemberDescriptor getOriginalMember(ConstructorDescriptor constructor) {
        return constructor.getOriginal();
    }

    @NotNull
    public static CallableDescriptor getOriginalCallable(ConstructorDescriptor constructor) {
        return constructor.getOriginal();
    }

    @NotNull
    public static FunctionDescriptor getOriginalFunction(ConstructorDescriptor constructor) {
        return constructor.getOriginal();
    }

    @Nullable
    public static DeclarationDescriptorNonRoot substituteDeclaration(ConstructorDescriptor constructor, TypeSubstitutor substitutor) {
        // May return null, as the Nullable annotation marks; callers must check the result before
        // use.
        return constructor.substitute_4(substitutor);
    }

    @Nullable
    public static FunctionDescriptor substituteFunction(ConstructorDescriptor constructor, TypeSubstitutor substitutor) {
        return constructor.substitute_4(substitutor);
    }
}
