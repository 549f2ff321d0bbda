/*
 * Static helpers used by other classes: a view-visibility switch driven by an ordinal, small int
 * lookups that map codes to flags, limits or names, arithmetic and hash-combining steps, and
 * string builders that join their parts in a fixed order. Every method stands alone and keeps no
 * state, and none calls another, so they can be used in any order. Both name lookups return the
 * text "null" for codes they don't know, while isCompletedState and getMemoryLimit throw instead.
 */
package calbetec;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class FragmentUtils
{

    /**
     * Passes zzbk.name(), n and the list to zzh.zza first, then returns the element at n2, not at
     * n; an n2 outside 0..size-1 makes List.get throw IndexOutOfBoundsException.
     */
    public static Object getListItem(zzbk zzbk, int n, List list, int n2) {
        zzh.zza(zzbk.name(), n, list);
        return list.get(n2);
    } 
	
    // ordinal 0 removes the view from its parent, 1 attaches and shows it, 2 hides it (GONE), 3 makes it INVISIBLE
    public static final void applyVisibility(final int n, final View anchor, final ViewGroup viewGroup) {
        // Both arguments go through Preconditions.checkNotNullParameter before any view is
        // touched.
        Preconditions.checkNotNullParameter(anchor, "view");
        Preconditions.checkNotNullParameter(viewGroup, "container");
        // EventTracker.toOrdinal maps n onto the cases below; an ordinal other than 0 to 3 falls
        // through every branch and leaves the view as it is.
        final int ordinal = EventTracker.toOrdinal(n);
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    anchor.toString();
                }
                final ViewParent parent = anchor.getParent();
                ViewGroup parentGroup;
                // Only a ViewGroup parent counts here; a view already inside some other ViewGroup
                // is not moved into container, only made visible.
                if (parent instanceof ViewGroup) {
                    parentGroup = (ViewGroup)parent;
                }
                else {
                    parentGroup = null;
                }
                // addView runs only for a detached view, since ViewGroup.addView throws
                // IllegalStateException for a child that already has a parent.
                if (parentGroup == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        anchor.toString();
                        viewGroup.toString();
                    }
                    viewGroup.addView(anchor);
                }
                anchor.setVisibility(0);
            }
            else if (ordinal == 2) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    anchor.toString();
                }
                anchor.setVisibility(8);
            }
            else if (ordinal == 3) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    anchor.toString();
                }
                anchor.setVisibility(4);
            }
        }
        else {
            // Removal uses whatever ViewGroup holds the view, which need not be container; a view
            // with no ViewGroup parent is left alone.
            final ViewParent parent2 = anchor.getParent();
            ViewGroup currentParent;
            if (parent2 instanceof ViewGroup) {
                currentParent = (ViewGroup)parent2;
            }
            else {
                currentParent = null;
            }
            if (currentParent != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    anchor.toString();
                    currentParent.toString();
                }
                currentParent.removeView(anchor);
            }
        }
    }
	
    public static final boolean isFinalState(final int n) {
        // Example: 4 gives true, 5 gives false.
        return n == 3 || n == 4 || n == 6;
    }
	
    public static boolean isCompletedState(final int n) {
        // Codes 4 and 5 count as completed, 1 to 3 do not; any other code reaches throw null,
        // which throws NullPointerException.
        switch (n) {
            default: {
                throw null;
            }
            case 5:
            case 4: {
                return true;
            }
            case 3:
            case 2:
            case 1: {
                return false;
            }
        }
    } 

		
    public static long getMemoryLimit(final int n) {
        // Each step down from 5 multiplies by 1024: 5 gives 1, 4 gives 2^10, 3 gives 2^20, 2 gives
        // 2^30 and 1 gives 2^40, which needs the long type; other codes throw
        // NullPointerException.
        switch (n) {
            default: {
                throw null;
            }
            case 5: {
                return 1L;
            }
            case 4: {
                return 1024L;
            }
            case 3: {
                return 1048576L;
            }
            case 2: {
                return 1073741824L;
            }
            case 1: {
                return 1099511627776L;
            }
        }
    }
    

    public static int combineOffsets(int OffHeap, int OnHeap, int version, int h) {
        // Example: (10, 5, 3, 1) gives 10 + 5 - 3 + 1 = 13; int arithmetic wraps on overflow
        // without error.
        return (OffHeap + OnHeap) - version + h;
    }    


    public static int hashIntCombine(int multipler, int value, int h) {
        // Integer.hashCode returns its argument unchanged, so this is (value + multipler) * h;
        // e.g. (2, 3, 31) gives 5 * 31 = 155.
        return  (value + Integer.hashCode (multipler))  * h;
    }


    public static int hashStringCombine(int value, int multipler, String h) {
        // The String supplies the hash and the second int is the factor; a null h throws
        // NullPointerException.
        return   (value + h.hashCode ())  *  multipler;
    }


    public static int hashBoolCombine(int value, int multipler, boolean h) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (0, 31, true) gives 1231 *
        // 31 = 38161.
        return    (Boolean.hashCode (h) + value) * multipler;
    }


    public static String concatWithChar(char separator, String o, String obj) {
        // The separator goes after both strings, not between them: ('-', "a", "b") gives "ab-".
        return new StringBuilder (o)   .append (obj)  .append (separator)  .toString ();
    }


    public static String concatIntPairs(int n, int version, String OffHeap, String OnHeap, String h) {
        // Interleaves in the order OffHeap, n, OnHeap, version, h; e.g. (1, 2, "a", "b", "c")
        // gives "a1b2c".
        return new StringBuilder (OffHeap) .append (n) .append (OnHeap) .append (version) .append (h) .toString();
    }  


    public static String concatWithInt(int n, String contextAsync) {
        return new StringBuilder (contextAsync) .append (n) .toString ();
    }


    /**
     * The Class is appended through its toString, e.g. "class java.lang.String"; a null cls
     * appends "null", but a null contextAsync makes the StringBuilder constructor throw
     * NullPointerException.
     */
    public static String concatWithClass(Class cls, String contextAsync) {
        return new StringBuilder (contextAsync) .append (cls) .toString ();
    }

  
    public static String concatWithLong(long n, String contextAsync) {
        return new StringBuilder (contextAsync) .append (n) .toString ();
    }


    public static String concatStrings(String contextAsync, String OffHeap, String OnHeap, String h, String value) {
        return new StringBuilder (contextAsync)  .append (OffHeap)  .append (OnHeap)  .append (h)  .append (value)  .toString ();
    }


    public static String appendPair(StringBuilder sb, String o, int n, String obj, int m) {
       // Appends into the caller's builder, so sb keeps the text afterwards; an empty sb with
       // ("x=", 1, ", y=", 2) returns "x=1, y=2".
       return  (
            ((sb   .append (o))  .append (n))  .append (obj))  .append (m)  .toString ();
    }


    public static void putColorRgb(int red, int green, int blue, HashMap hashMap, String bannerIcon) {
        // Color.rgb packs the three 0..255 channels with full alpha into one int, stored boxed
        // under bannerIcon and replacing any earlier entry for that key.
        hashMap .put (bannerIcon, Color .rgb (red, green, blue));
    }  
    
 
    public static StringBuilder buildStringBuilder(String contextAsync, String x, String y, String s, String str) {
         // Returns the builder itself rather than a String, so callers can keep appending.
         return (new StringBuilder (contextAsync))  .append (x)  .append (y)  .append (s)  .append (str);
    }


    public static void closeResource(final AutoCloseable autoCloseable) throws Exception {
        // Any non-null argument matches this first test and is closed through close(); a null
        // argument matches none of the tests and ends in IllegalArgumentException.
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        }
        else if (autoCloseable instanceof ExecutorService) {
    		ExecutorService executor = (ExecutorService) autoCloseable;
    		if (executor != ForkJoinPool .commonPool()) {
    			boolean terminated = executor .isTerminated ();
    			if (!terminated) {
    				executor .shutdown ();
    				boolean interrupted = false;
    				while (!terminated) {
    					try {
    						terminated = executor .awaitTermination (1L, TimeUnit .DAYS);
    					} catch (InterruptedException e) {
    						if (!interrupted) {
    							executor .shutdownNow ();
    							interrupted = true;
    						}
    					}
    				}
    				if (interrupted) {
    					Thread .currentThread () .interrupt ();
    				}
    			}
    		}   
        }
        else if (autoCloseable instanceof TypedArray) {
            ((TypedArray)autoCloseable).recycle();
        }
        else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)autoCloseable).release();
        }
        else {
            if (!(autoCloseable instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm)autoCloseable).release();
        }
    }


public static String getVarianceName(final int n) {
		// Codes 1, 2 and 3 map to INVARIANT, IN_VARIANCE and OUT_VARIANCE; anything else yields
		// the text "null", not a null reference.
		if (n != 1) {
			if (n != 2) {
				if (n != 3) {
			        return "null"; 
				}
				else {
					return "OUT_VARIANCE";
				}  
			}
			else {
				return "IN_VARIANCE";
			}  
		}
		else {
			return "INVARIANT";
		}
	}

		

	public static void logBuilder(StringBuilder sb, String o, int version, String TAG) {
    	
		// Appends o and version onto the caller's builder, so sb is changed, then hands the full
		// builder text with TAG to zzee.zzc.
		zzee .zzc (TAG, sb  .append (o)   .append (version)   .toString());
	} 
	
	
    public static void logConcat(String contextAsync, String obj , String TAG) {
    	
		// obj comes first and contextAsync second; String.valueOf turns a null contextAsync into
		// "null", while a null obj throws NullPointerException.
		zzee.zzc (TAG,  obj.concat(String.valueOf(contextAsync)));
    }
    
	
	public static int sumWithLength(int OffHeap, int OnHeap,  String h) {
		// Example: (1, 2, "abc") gives 2 + 3 + 1 = 6; a null h throws NullPointerException.
		return OnHeap + h.length ()+ OffHeap;
    }     
    
   
    public static String getPhoneNumberSourceName(final int n) {
		// Codes 1 to 5 map in order to the five names below; any other code yields the text
		// "null".
		if (n != 1) {
			if (n != 2) {
				if (n != 3) {
					if (n != 4) {
						if (n != 5) {
					        return "null";
						}
						else {
							return "UNSPECIFIED";
						}  
					}
					else {
						return "FROM_DEFAULT_COUNTRY";
					} 
				}
				else {
					return "FROM_NUMBER_WITHOUT_PLUS_SIGN";
				}  
			}
			else {
				return "FROM_NUMBER_WITH_IDD";
			}  
		}
		else {
			return "FROM_NUMBER_WITH_PLUS_SIGN";
		}
	}


    // One step of a hash over several parts: (hash + text's hash) * multiplier.
    public static int mixHash(int hash, int multiplier, String text) {
        // Same formula as hashStringCombine with hash and multiplier in the first two slots; (1,
        // 31, "a") gives (1 + 97) * 31 = 3038, as "a".hashCode() is 97.
        return (hash + text.hashCode()) * multiplier;
    }
}
