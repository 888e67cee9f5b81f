/*
 * Serves two unrelated jobs depending on the constructor, reusing the same untyped fields for
 * each. Built with a saved-state owner, it holds a callback, a ProviderRegistry and a map, and
 * attachToLifecycle runs the callback once and registers a RestoreObserver during the owner's
 * initialization. Built with a ClickHandler, it caches a matrix filled by that handler as a float
 * array, along with its inverse, recomputing them only after markDirty. Calling a method meant for
 * the other kind fails with ClassCastException.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.LinkedHashMap;

public final class TransformTracker {
    public final Object owner;
    public Object matrix;
    public Object previousMatrix;
    public Object cachedValues;
    public boolean dirtyMatrix;
    public boolean dirty;
    public boolean valid;
    public Cloneable cachedResult;

    public TransformTracker(SavedStateOwner savedStateOwner, DispatchingLambda dispatchingLambda) {
        this.owner = savedStateOwner;
        this.matrix = dispatchingLambda;
        this.previousMatrix = new ProviderRegistry(2);
        this.cachedValues = new LinkedHashMap<>();
        this.valid = true;
    }

    public TransformTracker(ClickHandler clickHandler) {
        this.owner = clickHandler;
        this.dirtyMatrix = true;
        this.dirty = true;
        this.valid = true;
    }

    public void attachToLifecycle() {
        LifecycleHolder owner = (SavedStateOwner)this.owner;
        // Attaching is allowed only while the lifecycle is still INITIALIZED. dirtyMatrix starts
        // false for this constructor and is set true after the first attach, so a second attach is
        // reported as already attached.
        if (((LifecycleStateHolder) owner.getLifecycle()).state != InitStage.INITIALIZED) {
            CoroutineErrors.fail("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (!this.dirtyMatrix) {
            ((DispatchingLambda) this.matrix).invoke();
            owner.getLifecycle().addObserver(new RestoreObserver(3, this));
            this.dirtyMatrix = true;
            return;
        }
        CoroutineErrors.fail("SavedStateRegistry was already attached.");
    }

    public void markDirty() {
        this.dirtyMatrix = true;
        this.dirty = true;
    }

    public float[] computeMatrix(Object obj) {
        float[] array = (float[]) this.cachedValues;
        if (array == null) {
            array = MatrixArrays.create();
            this.cachedValues = array;
        }
        if (!this.dirtyMatrix) {
            return array;
        }
        Matrix matrix = (Matrix) this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        ((ClickHandler) this.owner).invoke(obj, matrix);
        Matrix previous = (Matrix) this.previousMatrix;
        // The array is rewritten only when the handler produced a different matrix; on the first
        // pass previous is null, so it is always written.
        if (previous == null || !matrix.equals(previous)) {
            Matrices.toArray(matrix, array);
            // Swap the two buffers so the older matrix is reused on the next pass
            this.matrix = previous;
            this.previousMatrix = matrix;
        }
        // Only dirtyMatrix is cleared here and getMatrix clears its own flag, so calling
        // computeMatrix directly still leaves the inverse to be redone.
        this.dirtyMatrix = false;
        return array;
    }

    public float[] getMatrix(Object obj) {
        float[] array = (float[]) this.cachedResult;
        if (array == null) {
            array = MatrixArrays.create();
            this.cachedResult = array;
        }
        // The inverse is recomputed only when dirty. If inversion reports failure, valid stays
        // false and null is returned until markDirty is called and a later inversion succeeds.
        if (this.dirty) {
            boolean bl = Matrices.invert(this.computeMatrix(obj), array);
            this.valid = bl;
            this.dirty = false;
        }
        if (this.valid) {
            return array;
        }
        return null;
    }
}
