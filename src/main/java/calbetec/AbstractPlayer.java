/*
 * Provides shared behaviour for several unrelated kinds of object that all keep their state in one
 * untyped `value` field, whose runtime type is chosen by `typeId` and the constructor used. Most
 * methods cast `value` (or `this`, as PlayerImpl) to the type they need and do no other type
 * check, so each method only works on instances built with the matching state. The
 * player-navigation methods read the current timeline and repeat/shuffle settings from PlayerImpl,
 * choose a target window and position, and pass them to the abstract `seekTo`. `updateMediaItems`
 * rebuilds the player's media list, shuffle order and playback info, and posts the new playlist to
 * the player's internal handler.
 */
package calbetec;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public abstract class AbstractPlayer implements TrackListener, ItemListener, TrackListSource, QueueListener, OwnerResolver, ControlListener {

   /**
    * Chooses how `value` is interpreted: the int constructor picks the initial object from it, the
    * other constructors fix it at 1 or 2, and `toString` branches on it.
    */
   public final int typeId;
   /**
    * Untyped state shared by every method; a method called on an instance whose `value` has
    * another runtime type fails with ClassCastException at its cast.
    */
   public Object value;

   public AbstractPlayer(Object value, int typeId) {
      this.typeId = typeId;
      this.value = value;
   }

   public static void throwAnnotationError(int index) {
      String format;
      if (index != 1) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      Object[] args;
      if (index != 1) {
         args = new Object[3];
      } else {
         args = new Object[2];
      }

      String text;
      if (index != 1) {
         text = "annotations";
      } else {
         text = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      }

      args[0] = text;
      if (index != 1) {
         text = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      } else {
         text = "getAnnotations";
      }

      args[1] = text;
      if (index != 1) {
         args[2] = "<init>";
      }

      text = String.format(format, args);
      RuntimeException exception;
      if (index != 1) {
         exception = new IllegalArgumentException(text);
      } else {
         exception = new IllegalStateException(text);
      }

      throw exception;
   }

   /**
    * Always throws. Indexes 1 and 2 report a null result from getType or getOriginal respectively
    * as IllegalStateException; any other index reports a null `receiverType` constructor argument
    * as IllegalArgumentException.
    */
   public static void throwReceiverError(int index) {
      String format;
      if (index != 1 && index != 2) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      Object[] args;
      if (index != 1 && index != 2) {
         args = new Object[3];
      } else {
         args = new Object[2];
      }

      String text;
      if (index != 1 && index != 2) {
         text = "receiverType";
      } else {
         text = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
      }

      args[0] = text;
      // Indexes 1 and 2 share the return-value message format, so this branch only has to pick
      // which method name fills the second slot.
      if (index != 1) {
         if (index != 2) {
            text = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
         } else {
            text = "getOriginal";
         }
      } else {
         text = "getType";
      }

      args[1] = text;
      if (index != 1 && index != 2) {
         args[2] = "<init>";
      }

      text = String.format(format, args);
      RuntimeException exception;
      if (index != 1 && index != 2) {
         exception = new IllegalArgumentException(text);
      } else {
         exception = new IllegalStateException(text);
      }

      throw exception;
   }

   @Override
   public void refreshTrackNames() {
      // Expects `value` to be the ArrayList built for typeId 9, and passes a snapshot array of its
      // names to the subclass.
      setTrackNames((String[])((ArrayList)this.value).toArray(new String[0]));
   }

   @Override
   public void onTrackGroups(TrackGroups groups, TrackSelection selection) {
   }

   @Override
   public ResolvedResult resolve(ViewModelProvider provider) {
      // The provider argument is ignored; the result always wraps the current `value` with the
      // constant 2.
      return new ResolvedResult((ResolverOwner)this.value, 2);
   }

   @Override
   public TrackInfo getTrackInfo(TrackGroups groups) {
      return null;
   }

   @Override
   public void addTrackName(Object name) {
      // Anything that is not a String, including null, is dropped without error.
      if (name instanceof String) {
         ((ArrayList)this.value).add((String)name);
      }
   }

   @Override
   public void onTrackEvent(TrackEvent event) {
   }

   @Override
   public Annotations getAnnotations() {
      // `value` here is the object given to the Annotations constructor; throwAnnotationError
      // always throws, so the following `throw null` is not reached.
      Annotations annotations = (Annotations)this.value;
      if (annotations == null) {
         throwAnnotationError(1);
         throw null;
      }

      return annotations;
   }

   @Override
   public KotlinType getType() {
      // Same pattern as getAnnotations, for the KotlinType stored by the receiver constructor; a
      // null raises IllegalStateException through throwReceiverError(1).
      KotlinType type = (KotlinType)this.value;
      if (type == null) {
         throwReceiverError(1);
         throw null;
      }

      return type;
   }

   /**
    * Computes target = content position + offset and clamps it to [0, duration]. Duration is the
    * ad's length while an ad plays, otherwise the current window's length; -9223372036854775807L
    * marks it as unknown, and then only the lower bound applies. Example: position 58000, offset
    * 10000, duration 60000 gives 60000; position 5000, offset -10000 gives 0.
    */
   public void seekRelative(int command, long offsetMs) {
      PlayerImpl player = (PlayerImpl)this;
      long targetMs = player.getContentPosition() + offsetMs;
      player.checkReleased();
      long durationMs;
      if (player.isPlayingAd()) {
         PlaybackInfo playbackInfo = player.playbackInfo;
         MediaPosition periodId = playbackInfo.periodId;
         BaseTimeline timeline = playbackInfo.timeline;
         Object uid = periodId.uid;
         TimelinePeriod period = player.period;
         // Loads the playing period into `player.period` so its ad duration for the group and item
         // in `periodId` can be read next.
         timeline.getPeriodByUid(uid, period);
         durationMs = Constants.usToMs(period.getAdDurationUs(periodId.groupIndex, periodId.itemIndex));
      } else {
         BaseTimeline timeline = player.getCurrentTimeline();
         if (timeline.isEmpty()) {
            durationMs = -9223372036854775807L;
         } else {
            // `player.value` is the same field as `this.value`, so this needs the TimelineWindow
            // that typeId 5 creates.
            durationMs = Constants.usToMs(timeline.getWindow(player.getCurrentWindowIndex(), (TimelineWindow)player.value, 0L).durationUs);
         }
      }

      // clamp the target between zero and the known duration
      seekTo(Math.max(durationMs != -9223372036854775807L ? Math.min(targetMs, durationMs) : targetMs, 0L), player.getCurrentWindowIndex(), false);
   }

   public Track getCurrentTrackIndex() {
      // Reads entry 137 from the PlayerApi held in `value` (created for typeId 10).
      return ((PlayerApi)this.value).getObject(137);
   }

   public void putTemplateExtra(Bundle bundle) {
      // Stores the subclass's template name under the compat template extra key of the given
      // bundle.
      bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", this.getTemplateName());
   }

   public boolean isTrackSelected(int index) {
      PlayerImpl player = (PlayerImpl)this;
      player.checkReleased();
      // Answers with bit `index` of the player's available-commands flag set.
      return player.availableCommands.flags.values.get(index);
   }

   public int getRepeatMode() {
      return ((PlayerApi)this.value).getInt(140);
   }

   /**
    * Each of these three window queries returns false for an empty timeline; otherwise it fills
    * the TimelineWindow in `value` for the current window and reads one property from it.
    */
   public boolean isCurrentWindowDynamic() {
      PlayerImpl player = (PlayerImpl)this;
      BaseTimeline timeline = player.getCurrentTimeline();
      return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (TimelineWindow)this.value, 0L).isDynamic;
   }

   public boolean isCurrentWindowLive() {
      PlayerImpl player = (PlayerImpl)this;
      BaseTimeline timeline = player.getCurrentTimeline();
      return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (TimelineWindow)this.value, 0L).isLive();
   }

   public boolean isCurrentWindowSeekable() {
      PlayerImpl player = (PlayerImpl)this;
      BaseTimeline timeline = player.getCurrentTimeline();
      return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (TimelineWindow)this.value, 0L).isSeekable;
   }

   /**
    * Does nothing on an empty timeline or while an ad plays. If a next window exists it seeks to
    * that window's default position, or repeats the current one when the adjacent index equals it.
    * With no next window, a live and dynamic current window is re-seeked to its default position.
    */
   public void seekToNext() {
      PlayerImpl player = (PlayerImpl)this;
      if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
         BaseTimeline timeline = player.getCurrentTimeline();
         int nextIndex;
         if (timeline.isEmpty()) {
            nextIndex = -1;
         } else {
            int currentIndex = player.getCurrentWindowIndex();
            player.checkReleased();
            int repeatMode = player.repeatMode;
            // repeat-one is treated as no repeat when looking for the adjacent window
            int effectiveMode = repeatMode == 1 ? 0 : repeatMode;
            player.checkReleased();
            nextIndex = timeline.getNextWindowIndex(currentIndex, effectiveMode, player.shuffleModeEnabled);
         }

         if (nextIndex != -1) {
            // The adjacent index is computed again with the same repeat-mode mapping, giving the
            // same target as the existence check above.
            BaseTimeline currentTimeline = player.getCurrentTimeline();
            int targetIndex;
            if (currentTimeline.isEmpty()) {
               targetIndex = -1;
            } else {
               int currentIndex = player.getCurrentWindowIndex();
               player.checkReleased();
               int repeatMode = player.repeatMode;
               int effectiveMode = repeatMode == 1 ? 0 : repeatMode;
               player.checkReleased();
               targetIndex = currentTimeline.getNextWindowIndex(currentIndex, effectiveMode, player.shuffleModeEnabled);
            }

            if (targetIndex != -1) {
               if (targetIndex == player.getCurrentWindowIndex()) {
                  // The unknown-time marker asks seekTo for the window's default position rather
                  // than a specific time.
                  seekTo(-9223372036854775807L, player.getCurrentWindowIndex(), true);
                  return;
               }

               seekTo(-9223372036854775807L, targetIndex, false);
               return;
            }
         } else if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
            seekTo(-9223372036854775807L, player.getCurrentWindowIndex(), false);
         }
      }
   }

   /**
    * Does nothing on an empty timeline or while an ad plays. For a live window that cannot be
    * seeked, it only moves to a previous window if one exists. Otherwise it goes to the previous
    * window when one exists and the position is at most 3000 ms, and in every other case restarts
    * the current window at 0.
    */
   public void seekToPrevious() {
      PlayerImpl player = (PlayerImpl)this;
      if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
         BaseTimeline timeline = player.getCurrentTimeline();
         int previousIndex;
         if (timeline.isEmpty()) {
            previousIndex = -1;
         } else {
            int currentIndex = player.getCurrentWindowIndex();
            player.checkReleased();
            int repeatMode = player.repeatMode;
            // repeat-one is treated as no repeat when looking for the adjacent window
            int effectiveMode = repeatMode == 1 ? 0 : repeatMode;
            player.checkReleased();
            previousIndex = timeline.getPreviousWindowIndex(currentIndex, effectiveMode, player.shuffleModeEnabled);
         }

         boolean hasPrevious;
         if (previousIndex != -1) {
            hasPrevious = true;
         } else {
            hasPrevious = false;
         }

         // A live, non-seekable window cannot restart at position 0, so this branch either changes
         // window or does nothing.
         if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
            if (hasPrevious) {
               BaseTimeline currentTimeline = player.getCurrentTimeline();
               int targetIndex;
               if (currentTimeline.isEmpty()) {
                  targetIndex = -1;
               } else {
                  int currentIndex = player.getCurrentWindowIndex();
                  player.checkReleased();
                  int repeatMode = player.repeatMode;
                  int effectiveMode = repeatMode == 1 ? 0 : repeatMode;
                  player.checkReleased();
                  targetIndex = currentTimeline.getPreviousWindowIndex(currentIndex, effectiveMode, player.shuffleModeEnabled);
               }

               if (targetIndex != -1) {
                  if (targetIndex == player.getCurrentWindowIndex()) {
                     seekTo(-9223372036854775807L, player.getCurrentWindowIndex(), true);
                     return;
                  }

                  seekTo(-9223372036854775807L, targetIndex, false);
                  return;
               }
            }
         } else {
            if (hasPrevious) {
               long positionMs = player.getContentPosition();
               player.checkReleased();
               // only step back to the previous window near the start of the current one
               if (positionMs <= 3000L) {
                  BaseTimeline currentTimeline = player.getCurrentTimeline();
                  int targetIndex;
                  if (currentTimeline.isEmpty()) {
                     targetIndex = -1;
                  } else {
                     int currentIndex = player.getCurrentWindowIndex();
                     player.checkReleased();
                     int repeatMode = player.repeatMode;
                     int effectiveMode = repeatMode == 1 ? 0 : repeatMode;
                     player.checkReleased();
                     targetIndex = currentTimeline.getPreviousWindowIndex(currentIndex, effectiveMode, player.shuffleModeEnabled);
                  }

                  if (targetIndex == -1) {
                     return;
                  }

                  if (targetIndex == player.getCurrentWindowIndex()) {
                     seekTo(-9223372036854775807L, player.getCurrentWindowIndex(), true);
                     return;
                  }

                  seekTo(-9223372036854775807L, targetIndex, false);
                  return;
               }
            }

            // Reached when there is no previous window or the position is past 3000 ms, e.g.
            // position 8000 with a previous window restarts the current one at 0.
            seekTo(0L, player.getCurrentWindowIndex(), false);
         }
      }
   }

   /**
    * Bounded at 20 entries, the capacity given for typeId 4; events offered once the queue is full
    * are dropped.
    */
   public void enqueueEvent(QueuedEvent event) {
      ArrayDeque queue = (ArrayDeque)this.value;
      if (queue.size() < 20) {
         queue.offer(event);
      }
   }

   /**
    * Replaces the whole media list with the single given item. It builds the sources first, then
    * removes every old entry and rebuilds the shuffle order without them, inserts holders with
    * placeholder timelines, masks the playback info against the new playlist, posts message 17 to
    * the internal handler and finally publishes the new info.
    */
   public void updateMediaItems(Manifest item) {
      Lists items = ImmutableList.of(item);
      PlayerImpl player = (PlayerImpl)this;
      player.checkReleased();
      ArrayList sources = new ArrayList<>();

      for(int i = 0; i < items.count; ++i) {
         Manifest entry = (Manifest)items.get(i);
         sources.add(player.mediaSourceFactory.createMediaSource(entry));
      }

      player.checkReleased();
      player.resetPlaybackState();
      player.getContentPosition();
      // Bumped before the list is changed so the version advances with each replacement.
      ++player.stateVersion;
      ArrayList mediaItems = player.mediaItems;
      if (!mediaItems.isEmpty()) {
         int size = mediaItems.size();

         // Removing from the end means no ArrayList element is shifted on any removal.
         for(int i = size - 1; i >= 0; --i) {
            mediaItems.remove(i);
         }

         // drop the removed indices from the shuffle order and shift the rest down
         ShuffleOrder oldOrder = player.shuffleOrder;
         int[] indices = oldOrder.shuffledIndices;
         int[] remaining = new int[indices.length - size];
         int removed = 0;

         // Indices in [0, size) are dropped and later ones shift down by size; negative entries
         // are kept as they are. Example: [2,0,4,1,3] with size 2 gives [0,2,1].
         for(int i = 0; i < indices.length; ++i) {
            int index = indices[i];
            if (index >= 0 && index < size) {
               ++removed;
            } else {
               int target = i - removed;
               if (index >= 0) {
                  index -= size;
               }

               remaining[target] = index;
            }
         }

         // The new order's Random is seeded from the old one, so its sequence follows from the
         // previous shuffle state.
         long seed = oldOrder.random.nextLong();
         Random random = new Random(seed);
         player.shuffleOrder = new ShuffleOrder(remaining, random);
      }

      ArrayList holders = new ArrayList<>();

      for(int i = 0; i < sources.size(); ++i) {
         MediaSource source = (MediaSource)sources.get(i);
         boolean lazyPreparation = player.useLazyPreparation;
         MediaHolder holder = new MediaHolder(source, lazyPreparation);
         holders.add(holder);
         Timeline timeline = holder.mediaSource.timelineIds;
         Object uid = holder.uid;
         mediaItems.add(i, new PlaceholderTimeline(uid, timeline));
      }

      // The order is resized to the number of new holders, one here.
      player.shuffleOrder = player.shuffleOrder.cloneForLength(holders.size());
      PlaylistTimeline playlist = new PlaylistTimeline(mediaItems, player.shuffleOrder);
      boolean empty = playlist.isEmpty();
      int windowCount = playlist.windowCount;
      if (!empty && -1 >= windowCount) {
         throw new IllegalSeekPositionException();
      }

      int firstIndex = playlist.getFirstWindowIndex(player.shuffleModeEnabled);
      PlaybackInfo masked = player.maskTimeline(player.playbackInfo, playlist, player.resolvePeriodPosition(playlist, firstIndex, -9223372036854775807L));
      int state = masked.playbackState;
      // The masked state is kept when there is no first window or when it is 1; otherwise it
      // becomes 2 for a first index inside a non-empty playlist, else 4.
      if (firstIndex != -1 && state != 1) {
         if (!playlist.isEmpty() && firstIndex < windowCount) {
            state = 2;
         } else {
            state = 4;
         }
      }

      PlaybackInfo updated = masked.withPlaybackState(state);
      // Passes the unknown-time marker on in microseconds, so the internal side starts from the
      // default position.
      long startUs = Constants.msToUs(-9223372036854775807L);
      ShuffleOrder order = player.shuffleOrder;
      player.eventHandler.internalHandler.obtainMessage(17, new PlaylistUpdate(holders, order, firstIndex, startUs)).sendToTarget();
      // The discontinuity flag is set only when the period uid changed and the previous timeline
      // was not empty.
      player.updatePlaybackInfo(updated, 0, 1, false,
            !player.playbackInfo.periodId.uid.equals(updated.periodId.uid) && !player.playbackInfo.timeline.isEmpty(), 4,
            player.createPositionInfo(updated), -1, false);
   }

   @Override
   public boolean isEmptyTracks() {
      List tracks = (List)this.value;
      return tracks.isEmpty() || tracks.size() == 1 && ((TrackEntry)tracks.get(0)).isEmpty();
   }

   @Override
   public List getTracks() {
      return (List)this.value;
   }

   @Override
   public String toString() {
      // For typeId 3 the result is "values=[...]" for a non-empty list and an empty string for an
      // empty one; other kinds use Object's default.
      switch(typeId) {
      case 3:
         StringBuilder builder = new StringBuilder();
         List values = (List)this.value;
         if (!values.isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(values.toArray()));
         }

         return builder.toString();
      default:
         return super.toString();
      }
   }

   /**
    * Picks the initial state: typeId 4 a queue of capacity 20 for enqueueEvent, 5 the
    * TimelineWindow read by the window queries and seekRelative, 8 leaves `value` null, 9 the name
    * list for addTrackName, 10 a PlayerApi, and any other typeId a HashMap.
    */
   public AbstractPlayer(int typeId) {
      this.typeId = typeId;
      switch(typeId) {
      case 4:
         char[] chars = CharTable.CHARS;
         this.value = new ArrayDeque<>(20);
         return;
      case 5:
         this.value = new TimelineWindow();
         return;
      case 8:
         return;
      case 9:
         this.value = new ArrayList<>();
         return;
      case 10:
         this.value = null;
         this.value = new PlayerApi(2);
         return;
      default:
         this.value = new HashMap<>();
         return;
      }
   }

   /**
    * A null argument raises IllegalArgumentException through throwAnnotationError(0); typeId is
    * fixed at 2.
    */
   public AbstractPlayer(Annotations annotations) {
      this.typeId = 2;
      if (annotations == null) {
         throwAnnotationError(0);
         throw null;
      }

      this.value = annotations;
   }

   /**
    * A null argument raises IllegalArgumentException through throwReceiverError(0); typeId is
    * fixed at 1.
    */
   public AbstractPlayer(KotlinType receiverType) {
      this.typeId = 1;
      if (receiverType == null) {
         throwReceiverError(0);
         throw null;
      }

      this.value = receiverType;
   }

   public abstract void onPlayerEvent(BuilderAccessor event);

   public abstract String getTemplateName();

   /**
    * `positionMs` may be the unknown-time marker, meaning default position; `repeatCurrent` is
    * true when navigation resolved to the window that is already current.
    */
   public abstract void seekTo(long positionMs, int windowIndex, boolean repeatCurrent);

   public abstract void setTrackNames(String[] names);
}
