/*
 * Builds and caches an Android Path for an animated star or regular polygon. The constructor
 * creates keyframe animations from the shape data, registers them with the layer and listens to
 * each one; any change clears the cache and asks the drawable to redraw. getPath rebuilds the
 * outline around the origin from the current animation values, shifts it by the position value,
 * closes it, and then lets the trim segments gathered by setContents alter it. Value callbacks are
 * routed by property key to the matching animation.
 */
package calbetec;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolygonContent implements Content, KeyPathElement, PathProvider {
    /**
     * Set once getPath has built the path and cleared by onValueChanged, so repeated draws reuse
     * the same outline until an animation changes.
     */
    public boolean isPathValid;
    public final Path path = new Path();
    /**
     * tempPath, pathMeasure and tangentPos are scratch objects used only for the last rounded
     * polygon side; they are kept as fields and reset on each use.
     */
    public final Path tempPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] tangentPos = new float[2];
    /**
     * Trim segments with trimType 1 collected by setContents, applied to the finished path at the
     * end of getPath.
     */
    public final PathSegmentList pathContents = new PathSegmentList(0);
    public final Drawable lottieDrawable;
    public final String name;
    public final int shapeType;
    public final boolean hidden;
    public final boolean isReversed;
    public final FloatAnimation points;
    public final BaseAnimation position;
    public final FloatAnimation rotation;
    public final FloatAnimation outerRadius;
    public final FloatAnimation outerRoundness;
    /**
     * innerRadius and innerRoundness are set only when shapeType is 1 and are null otherwise.
     */
    public final FloatAnimation innerRadius;
    public final FloatAnimation innerRoundness;

    @Override
    public final void setContents(List list, List list2) {
        // The list must be an ArrayList or the cast throws; only PathSegment items with trimType 1
        // are kept, and this object is registered as a listener on each one.
        ArrayList contents = (ArrayList) list;
        for (int i = 0; i < contents.size(); i++) {
            ContentItem content = (ContentItem) contents.get(i);
            if (content instanceof PathSegment) {
                PathSegment trimContent = (PathSegment) content;
                if (trimContent.trimType == 1) {
                    this.pathContents.items.add(trimContent);
                    trimContent.addListener(this);
                }
            }
        }
    }

    /**
     * Each animation is created, registered with the layer and then observed by this object, in
     * that order; the inner pair joins all three steps only when shapeType is 1.
     */
    public PolygonContent(Drawable drawable, BaseLayer baseLayer, ShapeData shapeData) {
        this.lottieDrawable = drawable;
        this.name = shapeData.name;
        this.shapeType = shapeData.type;
        this.hidden = shapeData.hidden;
        this.isReversed = shapeData.reversed;
        FloatAnimation createAnimation = shapeData.points.createAnimation();
        this.points = createAnimation;
        this.position = shapeData.position.createAnimation();
        this.rotation = shapeData.rotation.createAnimation();
        this.outerRadius = shapeData.outerRadius.createAnimation();
        this.outerRoundness = shapeData.outerRoundedness.createAnimation();
        if (shapeType == 1) {
            this.innerRadius = shapeData.innerRadius.createAnimation();
            this.innerRoundness = shapeData.innerRoundedness.createAnimation();
        } else {
            this.innerRadius = null;
            this.innerRoundness = null;
        }
        baseLayer.addAnimation(createAnimation);
        baseLayer.addAnimation(this.position);
        baseLayer.addAnimation(this.rotation);
        baseLayer.addAnimation(this.outerRadius);
        baseLayer.addAnimation(this.outerRoundness);
        if (shapeType == 1) {
            baseLayer.addAnimation(this.innerRadius);
            baseLayer.addAnimation(this.innerRoundness);
        }
        createAnimation.addUpdateListener(this);
        this.position.addUpdateListener(this);
        this.rotation.addUpdateListener(this);
        this.outerRadius.addUpdateListener(this);
        this.outerRoundness.addUpdateListener(this);
        if (shapeType == 1) {
            this.innerRadius.addUpdateListener(this);
            this.innerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag means the next getPath call rebuilds the outline from the new values
        // instead of returning the cached one.
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Matching is left to MathUtils.resolveKeyPath, with this object passed in as the
        // candidate element.
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(Object property, ValueCallback callback) {
        // Keys are compared by identity, so only the PropertyKeys constants themselves match; a
        // key that matches none of them attaches nothing.
        if (property == PropertyKeys.POLYSTAR_POINTS) {
            this.points.addValueCallback(callback);
            return;
        }
        if (property == PropertyKeys.POLYSTAR_ROTATION) {
            this.rotation.addValueCallback(callback);
            return;
        }
        if (property == PropertyKeys.POSITION) {
            this.position.addValueCallback(callback);
            return;
        }
        if (property == PropertyKeys.POLYSTAR_INNER_RADIUS) {
            // When the shape has no inner radius the callback is not attached, and the remaining
            // key checks are tried instead.
            BaseAnimation baseKeyframeAnimation = this.innerRadius;
            if (baseKeyframeAnimation != null) {
                baseKeyframeAnimation.addValueCallback(callback);
                return;
            }
        }
        if (property == PropertyKeys.POLYSTAR_OUTER_RADIUS) {
            this.outerRadius.addValueCallback(callback);
            return;
        }
        if (property == PropertyKeys.POLYSTAR_INNER_ROUNDNESS) {
            BaseAnimation baseKeyframeAnimation2 = this.innerRoundness;
            if (baseKeyframeAnimation2 != null) {
                baseKeyframeAnimation2.addValueCallback(callback);
                return;
            }
        }
        if (property == PropertyKeys.POLYSTAR_OUTER_ROUNDNESS) {
            this.outerRoundness.addValueCallback(callback);
        }
    }

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path and skips the trim segments as well.
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        // AnalyticsLogger.typeIndex of shapeType picks the outline; for any result other than 0 or
        // 1 the path stays empty and is only closed and trimmed.
        int typeIndex = AnalyticsLogger.typeIndex(this.shapeType);
        BaseAnimation baseAnimation = this.outerRoundness;
        BaseAnimation baseAnimation2 = this.outerRadius;
        BaseAnimation baseAnimation3 = this.points;
        BaseAnimation baseAnimation4 = this.rotation;
        BaseAnimation baseAnimation5 = this.position;
        double d = 0.0d;
        if (typeIndex == 0) {
            // Star: alternates between the outer and inner radius.
            float floatValue = ((Float) baseAnimation3.getValue()).floatValue();
            // Rotation is in degrees; subtracting 90 puts the first point straight above the
            // center, since screen y grows downward.
            double radians = Math.toRadians((baseAnimation4 != null ? ((Float) baseAnimation4.getValue()).floatValue() : d) - 90.0d);
            double d2 = floatValue;
            // f is the angle taken by one whole point and f2 is half of it, the step from a tip to
            // the next valley. For example, 5 points give f = 72 degrees and f2 = 36 degrees; a
            // reversed shape negates both and draws the other way.
            float f = (float) (6.283185307179586d / d2);
            if (this.isReversed) {
                f = -f;
            }
            float f2 = f / 2.0f;
            // f3 is the fractional part of the point count. For 5.5 points, f3 = 0.5, f is about
            // 65.45 degrees, and the start angle moves by 0.5 * f2, about 16.36 degrees.
            float f3 = floatValue - ((int) floatValue);
            if (f3 != 0.0f) {
                radians += (1.0f - f3) * f2;
            }
            float floatValue2 = ((Float) baseAnimation2.getValue()).floatValue();
            float floatValue3 = ((Float) this.innerRadius.getValue()).floatValue();
            BaseAnimation baseKeyframeAnimation = this.innerRoundness;
            // Both roundness values are divided by 100, and a missing animation counts as 0.
            float floatValue4 = baseKeyframeAnimation != null ? ((Float) baseKeyframeAnimation.getValue()).floatValue() / 100.0f : 0.0f;
            float floatValue5 = baseAnimation != null ? ((Float) baseAnimation.getValue()).floatValue() / 100.0f : 0.0f;
            float partialPointRadius;
            double currentAngle;
            float lastX;
            float lastY;
            // With a fractional count, the path starts on a point whose radius
            // MathHelper.interpolate derives from the outer radius, inner radius and f3, and the
            // first step shrinks to f * f3 / 2. With a whole count, it starts on the outer radius
            // and steps by f2.
            if (f3 != 0.0f) {
                partialPointRadius = MathHelper.interpolate(floatValue2, floatValue3, f3, floatValue3);
                double d3 = partialPointRadius;
                lastX = (float) (Math.cos(radians) * d3);
                lastY = (float) (Math.sin(radians) * d3);
                this.path.moveTo(lastX, lastY);
                currentAngle = radians + f * f3 / 2.0f;
            } else {
                double d3 = floatValue2;
                lastX = (float) (Math.cos(radians) * d3);
                lastY = (float) (Math.sin(radians) * d3);
                this.path.moveTo(lastX, lastY);
                currentAngle = radians + f2;
                // Zero marks that there is no partial point, and the loop tests for it.
                partialPointRadius = 0.0f;
            }
            // There are two vertices per point, rounded up: 5 points give 10 and 5.5 give 12. The
            // path began on the outer or partial point, so the first vertex (z false) uses the
            // inner radius and the radii alternate from there.
            double ceil = Math.ceil(d2) * 2.0d;
            boolean z = false;
            for (double d5 = 0.0d; d5 < ceil; d5 += 1.0d) {
                float radius = z ? floatValue2 : floatValue3;
                // For a partial point, the second-to-last step is f * f3 / 2 and the last vertex
                // uses the partial radius. For 5.5 the angles sum to f * f3 + 10 * f2 = 5.5 * f,
                // which is a full turn, so the outline ends where it started.
                float angleStep = (partialPointRadius != 0.0f && d5 == ceil - 2.0d) ? f * f3 / 2.0f : f2;
                if (partialPointRadius != 0.0f && d5 == ceil - 1.0d) {
                    radius = partialPointRadius;
                }
                double d4 = radius;
                float x = (float) (Math.cos(currentAngle) * d4);
                float y = (float) (Math.sin(currentAngle) * d4);
                if (floatValue4 == 0.0f && floatValue5 == 0.0f) {
                    this.path.lineTo(x, y);
                } else {
                    // Each control handle lies along the tangent at its end point, which is
                    // perpendicular to the radius and found as the point's polar angle minus 90
                    // degrees. Its length is that point's radius times its roundness times a fixed
                    // factor.
                    double atan2 = (float) (Math.atan2(lastY, lastX) - 1.5707963267948966d);
                    float cos = (float) Math.cos(atan2);
                    float sin3 = (float) Math.sin(atan2);
                    double atan22 = (float) (Math.atan2(y, x) - 1.5707963267948966d);
                    float cos2 = (float) Math.cos(atan22);
                    float sin4 = (float) Math.sin(atan22);
                    float f5 = (z ? floatValue3 : floatValue2) * (z ? floatValue4 : floatValue5) * 0.47829f;
                    float f6 = cos * f5;
                    float f7 = f5 * sin3;
                    float f8 = (z ? floatValue2 : floatValue3) * (z ? floatValue5 : floatValue4) * 0.47829f;
                    float f9 = cos2 * f8;
                    float f10 = f8 * sin4;
                    // With a partial point, the handles at the partial point on both ends, leaving
                    // the first vertex and entering the last, are scaled down by f3.
                    if (f3 != 0.0f) {
                        if (d5 == 0.0d) {
                            f6 *= f3;
                            f7 *= f3;
                        } else if (d5 == ceil - 1.0d) {
                            f9 *= f3;
                            f10 *= f3;
                        }
                    }
                    this.path.cubicTo(lastX - f6, lastY - f7, f9 + x, y + f10, x, y);
                }
                currentAngle += angleStep;
                z = !z;
                lastX = x;
                lastY = y;
            }
            // The outline is built around the origin and shifted by the animated position only at
            // this point.
            PointF pointF = (PointF) baseAnimation5.getValue();
            this.path.offset(pointF.x, pointF.y);
            this.path.close();
        } else if (typeIndex == 1) {
            // Regular polygon on the outer radius.
            int floor = (int) Math.floor(((Float) baseAnimation3.getValue()).floatValue());
            double radians2 = Math.toRadians((baseAnimation4 != null ? ((Float) baseAnimation4.getValue()).floatValue() : d) - 90.0d);
            // Only whole points count for a polygon: 5.7 becomes 5 sides, each spanning 2π/5, or
            // 72 degrees, starting from the top.
            double d6 = floor;
            // Polygon roundness is also divided by 100 and sets the handle length as radius times
            // roundness times a fixed factor.
            float floatValue6 = ((Float) baseAnimation.getValue()).floatValue() / 100.0f;
            float floatValue7 = ((Float) baseAnimation2.getValue()).floatValue();
            double d7 = floatValue7;
            float cos3 = (float) (Math.cos(radians2) * d7);
            float sin5 = (float) (Math.sin(radians2) * d7);
            this.path.moveTo(cos3, sin5);
            double d8 = (float) (6.283185307179586d / d6);
            double ceil2 = Math.ceil(d6);
            double d9 = radians2 + d8;
            double d10 = 0.0d;
            // The loop runs once per side, and d9 holds the angle of the next vertex, starting one
            // step past the first.
            while (d10 < ceil2) {
                float cos4 = (float) (Math.cos(d9) * d7);
                float sin6 = (float) (Math.sin(d9) * d7);
                if (floatValue6 != 0.0f) {
                    double atan23 = (float) (Math.atan2(sin5, cos3) - 1.5707963267948966d);
                    float cos5 = (float) Math.cos(atan23);
                    float sin7 = (float) Math.sin(atan23);
                    double atan24 = (float) (Math.atan2(sin6, cos4) - 1.5707963267948966d);
                    float cos6 = (float) Math.cos(atan24);
                    float sin8 = (float) Math.sin(atan24);
                    float f11 = floatValue7 * floatValue6 * 0.25f;
                    float f12 = f11 * cos5;
                    float f13 = f11 * sin7;
                    float f14 = cos6 * f11;
                    float f15 = f11 * sin8;
                    if (d10 == ceil2 - 1.0d) {
                        // The last segment stops just short of the start point.
                        this.tempPath.reset();
                        this.tempPath.moveTo(cos3, sin5);
                        float f16 = cos3 - f12;
                        float f17 = sin5 - f13;
                        float f18 = cos4 + f14;
                        float f19 = sin6 + f15;
                        this.tempPath.cubicTo(f16, f17, f18, f19, cos4, sin6);
                        // The full curve is measured in tempPath and its end point is taken at
                        // 0.9999 of its length, keeping the full curve's control points; the later
                        // close() joins this end to the start with a very short line.
                        this.pathMeasure.setPath(this.tempPath, false);
                        this.pathMeasure.getPosTan(this.pathMeasure.getLength() * 0.9999f, this.tangentPos, null);
                        float[] fArr = this.tangentPos;
                        this.path.cubicTo(f16, f17, f18, f19, fArr[0], fArr[1]);
                    } else {
                        this.path.cubicTo(cos3 - f12, sin5 - f13, cos4 + f14, sin6 + f15, cos4, sin6);
                    }
                    cos3 = cos4;
                    sin5 = sin6;
                    d9 += d8;
                } else {
                    cos3 = cos4;
                    sin5 = sin6;
                    // Without roundness the last vertex falls on the start point, so no line is
                    // drawn for it and close() draws the final side.
                    if (d10 != ceil2 - 1.0d) {
                        this.path.lineTo(cos3, sin5);
                        d9 += d8;
                    }
                }
                d10 += 1.0d;
            }
            PointF pointF2 = (PointF) baseAnimation5.getValue();
            this.path.offset(pointF2.x, pointF2.y);
            this.path.close();
        }
        this.path.close();
        // Trimming acts on the final, positioned and closed outline, and the result stays cached
        // until the next value change.
        this.pathContents.applyTo(this.path);
        this.isPathValid = true;
        return this.path;
    }
}
