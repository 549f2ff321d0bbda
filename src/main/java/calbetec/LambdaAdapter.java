package calbetec;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Calendar;
import java.util.List;

/*
 * This is an adapter class for several functional interfaces.
 */
public final class LambdaAdapter implements Consumer, Function, BiFunction, Predicate {
	/*
	 * Store a reference to a lambda/functor.
	 */
	public final Object function;
	
	/*
	 * Helper field to distinguish between the different wrapped lambdas.
	 */
	public final int kind;
	
	/*
	 * It is up to the caller to make sure that 'function' implements the interface described by 'kind'!
	 */
	public LambdaAdapter(Object function, int kind) {
		// kind selects the cast in each method. A mismatched kind makes the call fail with
		// ClassCastException.
		this.kind = kind;
		this.function = function;
	}
	
	/*
	 * Implement the "void accept(T t)" method of the Consumer class.
	 */
	@Override
	public void accept(Object t) {
		// Kinds 0 to 17 each pick a callback type. Any other kind, including 18 and above, falls
		// through to FunctionAdapter.
		switch (this.kind) {
		case 0: {
			ItemCallback l0 = (ItemCallback)function;
			l0.invoke(t);
			break;
		}
		case 1: {
			ItemCallback l1 = (ItemCallback)function;
			l1.invoke(t);
			break;
		}
		case 2: {
			ItemCallback l2 = (ItemCallback)function;
			l2.invoke(t);
			break;
		}
		case 3: {
			ItemCallback l3 = (ItemCallback)function;
			l3.invoke(t);
			break;
		}
		case 4: {
			EventCallback v4 = (EventCallback)function;
			v4.invoke(t);
			break;
		}
		case 5: {
			ItemCallback l5 = (ItemCallback)function;
			l5.invoke(t);
			break;
		}
		case 6: {
			ItemCallback l6 = (ItemCallback)function;
			l6.invoke(t);
			break;
		}
		case 7: {
			EventCallback v7 = (EventCallback)function;
			v7.invoke(t);
			break;
		}
		case 8: {
			FunctionAdapter v8 = (FunctionAdapter)function;
			v8.invoke(t);
			break;
		}
		case 9: {
			ItemCallback l9 = (ItemCallback)function;
			l9.invoke(t);
			break;
		}
		case 10: {
			ItemCallback l10 = (ItemCallback)function;
			l10.invoke(t);
			break;
		}
		case 11: {
			ItemCallback l11 = (ItemCallback)function;
			l11.invoke(t);
			break;
		}
		case 12: {
			EventCallback v12 = (EventCallback)function;
			v12.invoke(t);
			break;
		}
		case 13: {
			ItemCallback l13 = (ItemCallback)function;
			l13.invoke(t);
			break;
		}
		case 14: {
			ItemCallback l14 = (ItemCallback)function;
			l14.invoke(t);
			break;
		}
		case 15: {
			ItemCallback l15 = (ItemCallback)function;
			l15.invoke(t);
			break;
		}
		case 16: {
			ValueCallback t16 = (ValueCallback)function;
			t16.invoke(t);
			break;
		}
		case 17: {
			ItemCallback l17 = (ItemCallback)function;
			l17.invoke(t);
			break;
		}
		default: {
			FunctionAdapter a18 = (FunctionAdapter)function;
			a18.invoke(t);
			break;
		}
		}
	}
	
	/*
	 * Implement the "R apply(T t)" method of the Function class.
	 */
	@Override
	public Object apply(Object t) {
		// Only kinds 18, 20, 21, 26, 27 and 28 have their own branch. Every other kind is treated
		// as a CaseDispatcher returning TransformResult.
		switch (this.kind) {
		case 18: {
			ItemCallback call = (ItemCallback)function;
			// A null input fails here, before the callback runs.
			Preconditions.checkNotNull(t, "p0");
			return (Calendar)call.invoke(t);
		}
		
		case 20: {
			CaseDispatcher call = (CaseDispatcher)function;
			Preconditions.checkNotNull(t, "p0");
			return (Long)call.invoke(t);
		}
		
		case 21: {
			ItemCallback call = (ItemCallback)function;
			Preconditions.checkNotNull(t, "p0");
			return (String)call.invoke(t);
		}
		
		case 26: {
			ResultMapper v = (ResultMapper)function;
			Preconditions.checkNotNull(t, "p0");
			return (TransformResult)v.invoke(t);
		}
		
		case 27: {
			ResultMapper f = (ResultMapper)function;
			Preconditions.checkNotNull(t, "p0");
			return (QueryResult)f.invoke(t);
		}
		
		case 28: {
			CaseDispatcher call = (CaseDispatcher)function;
			Preconditions.checkNotNull(t, "p0");
			return (List)call.invoke(t);
		}
		
		default: {
			CaseDispatcher call = (CaseDispatcher)function;
			Preconditions.checkNotNull(t, "p0");
			return (TransformResult)call.invoke(t);
		}
		}
	}
	
	/*
	 * Implement the "boolean test(T t)" method of the Predicate class.
	 */
	@Override
	public boolean test(Object t) {
		// Kind 23 uses ItemFilter; every other kind goes to CaseDispatcher. A null result would
		// fail when unboxed.
		switch (this.kind) {
		case 23: {
			ItemFilter call = (ItemFilter)function;
			Preconditions.checkNotNull(t, "p0");
			return (Boolean)call.invoke(t);
		}
		
		default: {
			CaseDispatcher call = (CaseDispatcher)function;
			Preconditions.checkNotNull(t, "p0");
			return (Boolean)call.invoke(t);
		}
		}
	}
	
	/*
	 * Implement the "R apply(T1 t1, T2 t2)" method of the BiFunction class.
	 */
	@Override
	public Object apply(Object t1, Object t2) {
		// Casts regardless of kind. Whatever the callback returns is discarded and the Unit
		// instance is returned instead.
		SettingsChangeHandler call = ((SettingsChangeHandler)function);
		Preconditions.checkNotNull(t1, "p0");
		Preconditions.checkNotNull(t2, "p1");
		call.invoke(t1, t2);
		return UnitResult.INSTANCE;
	}
}
