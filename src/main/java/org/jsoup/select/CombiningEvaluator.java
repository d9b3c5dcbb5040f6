/*
 * Evaluators that combine other evaluators: And matches an element only when every child evaluator
 * matches it, and Or matches when at least one does. Both keep their children in the shared
 * evaluators list and read its length from num, so any change to the list must be followed by
 * updateNumEvaluators before matching. rightMostEvaluator and replaceRightMostEvaluator work on
 * the last child.
 */
package org.jsoup.select;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Base combining (and, or) evaluator.
 */
public abstract class CombiningEvaluator extends Evaluator {
    public final ArrayList<Evaluator> evaluators;
    /**
     * Cached size of evaluators; the matching loops run to num rather than to the list size, so a
     * child added without updateNumEvaluators is skipped.
     */
    public int num = 0;

    public CombiningEvaluator() {
        super();
        evaluators = new ArrayList<>();
    }

    public CombiningEvaluator(Collection<Evaluator> evaluators) {
        this();
        this.evaluators.addAll(evaluators);
        updateNumEvaluators();
    }

    public Evaluator rightMostEvaluator() {
        return num > 0 ? evaluators.get(num -1) : null;
    }

    /**
     * Needs at least one child: with num at 0 the index is -1 and set throws.
     */
    public void replaceRightMostEvaluator(Evaluator e) {
        evaluators.set(num - 1, e);
    }

    public void updateNumEvaluators() {
        num = evaluators.size();
    }

    public static final class And extends CombiningEvaluator {
        public And(Collection<Evaluator> evaluators) {
            super(evaluators);
        }

        public And(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override
        public boolean matches(Element root, Element node) {
            // Checks children from last to first and stops at the first miss; with no children the
            // loop is skipped and the element matches.
            for (int i = num - 1; i >= 0; i--) {
                Evaluator s = evaluators.get(i);
                if (!s.matches(root, node)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, "");
        }
    }

    public static final class Or extends CombiningEvaluator {
        public Or(Collection<Evaluator> evaluators) {
            if (num > 1)
                this.evaluators.add(new And(evaluators));
            else // 0 or 1
                this.evaluators.addAll(evaluators);
            updateNumEvaluators();
        }

        public Or(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        public Or() {
            super();
        }

        public void add(Evaluator e) {
            evaluators.add(e);
            updateNumEvaluators();
        }

        @Override
        public boolean matches(Element root, Element node) {
            // Stops at the first child that matches; with no children nothing matches.
            for (int i = 0; i < num; i++) {
                Evaluator s = evaluators.get(i);
                if (s.matches(root, node)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, ", ");
        }
    }
}
