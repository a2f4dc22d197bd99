/*
 * Walks the subtree around the node held by a ToggleSubscriber, looking for TargetNode instances
 * and offering each to TargetVisitor, and stops as soon as an accept call returns true. classId
 * picks the variant: 0 uses acceptPrimary, while any other value uses acceptSecondary and, when
 * the walk ends without acceptance, also acts on the subscriber's state. Each variant first visits
 * the held node and its delegates, then the descendants depth first, using NodeVector objects as
 * explicit stacks instead of recursion. invoke always returns Unit; its effects are the accept
 * calls, the found flag and the executed state.
 */
package unnamed;

public final class NodeTraversalFunction implements Mapper {
    /**
     * 0 selects the acceptPrimary variant; every other value runs the acceptSecondary variant plus
     * the state handling at the end.
     */
    public final byte classId;
    /**
     * Supplies the node the walk starts from and, for the non-zero variant, the state examined
     * after the walk.
     */
    public final ToggleSubscriber nodeHolder;

    public NodeTraversalFunction(ToggleSubscriber toggleSubscriber, byte b) {
        this.classId = b;
        this.nodeHolder = toggleSubscriber;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ToggleSubscriber toggleSubscriber = this.nodeHolder;
        // The cast happens for every classId although only the non-zero variant writes to the
        // holder, so obj must be a BooleanHolder or null in both cases.
        BooleanHolder booleanHolder = (BooleanHolder) obj;
        switch (this.classId) {
            case 0: {
                // Visit the node itself and its delegates
                TreeNode node = toggleSubscriber.node;
                NodeVector pending = null;
                // Visits node, and expands a CompositeNode carrying bit 0x400 into those of its
                // delegates, linked through child, that carry the same bit. A node that is
                // neither, or a composite with no such delegate, ends its step with a pop from
                // pending.
                while (node != null) {
                    if (node instanceof TargetNode) {
                        if (TargetVisitor.acceptPrimary((TargetNode) node)) {
                            return unit;
                        }
                    } else if ((node.kindSet & 0x400) != 0 && node instanceof CompositeNode) {
                        TreeNode delegate = ((CompositeNode) node).firstDelegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                            if ((delegate.kindSet & 0x400) != 0) {
                                // The first matching delegate replaces node at once; only when a
                                // second one appears are both moved into pending. Example:
                                // delegates A (bit set), B (clear) and C (set) leave pending
                                // holding A then C, so C is popped and visited before A.
                                if (++count == 1) {
                                    node = delegate;
                                } else {
                                    if (pending == null) {
                                        // Created lazily with room for 16, so a composite with at
                                        // most one matching delegate allocates nothing.
                                        pending = new NodeVector(new TreeNode[16]);
                                    }
                                    // node is nulled after being pushed, so the first delegate is
                                    // stored once however many more follow.
                                    if (node != null) {
                                        pending.add(node);
                                        node = null;
                                    }
                                    pending.add(delegate);
                                }
                            }
                        }
                        // With exactly one match the loop goes straight on with that delegate
                        // instead of popping, since it was never pushed.
                        if (count == 1) {
                            continue;
                        }
                    }
                    node = NodeVectors.pop(pending);
                }
                // The attached flag is checked only before the descendant walk; the first phase
                // above reads the node without it.
                if (!toggleSubscriber.node.attached) {
                    Checks.fail("visitChildren called on an unattached node");
                }
                // Then visit the children, depth first
                NodeVector branches = new NodeVector(new TreeNode[16]);
                TreeNode root = toggleSubscriber.node;
                TreeNode firstChild = root.child;
                // When the root has no child link its children are pushed through
                // NodeVectors.addChildren; otherwise that child is the single starting entry.
                if (firstChild == null) {
                    NodeVectors.addChildren(branches, root);
                } else {
                    branches.add(firstChild);
                }
                while (true) {
                    int size = branches.size;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    // size was decremented first, so this removes the last entry.
                    TreeNode current = (TreeNode) branches.removeAt(size);
                    // When childKindSet lacks bit 0x400 the chain from current is not scanned, and
                    // only its children are pushed for later.
                    if ((current.childKindSet & 0x400) == 0) {
                        NodeVectors.addChildren(branches, current);
                        continue;
                    }
                    // Follows the child chain to its first node carrying bit 0x400 and runs the
                    // same delegate-expanding visit from there. A chain with no such node adds
                    // nothing to the stack.
                    for (; current != null; current = current.child) {
                        if ((current.kindSet & 0x400) != 0) {
                            NodeVector delegates = null;
                            while (current != null) {
                                if (current instanceof TargetNode) {
                                    if (TargetVisitor.acceptPrimary((TargetNode) current)) {
                                        return unit;
                                    }
                                } else if ((current.kindSet & 0x400) != 0 && current instanceof CompositeNode) {
                                    TreeNode delegate = ((CompositeNode) current).firstDelegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (delegates == null) {
                                                    delegates = new NodeVector(new TreeNode[16]);
                                                }
                                                if (current != null) {
                                                    delegates.add(current);
                                                    current = null;
                                                }
                                                delegates.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeVectors.pop(delegates);
                            }
                            // Stops after the first matching node of a chain, so nodes further
                            // along it are not visited and its children are not pushed. The next
                            // branch comes from the stack.
                            break;
                        }
                    }
                }
                return unit;
            }
            // Same walk as the case above, differing only in calling acceptSecondary and in the
            // state handling after it.
            default: {
                // Visit the node itself and its delegates
                TreeNode node = toggleSubscriber.node;
                NodeVector pending = null;
                while (node != null) {
                    if (node instanceof TargetNode) {
                        if (TargetVisitor.acceptSecondary((TargetNode) node)) {
                            return unit;
                        }
                    } else if ((node.kindSet & 0x400) != 0 && node instanceof CompositeNode) {
                        TreeNode delegate = ((CompositeNode) node).firstDelegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                            if ((delegate.kindSet & 0x400) != 0) {
                                if (++count == 1) {
                                    node = delegate;
                                } else {
                                    if (pending == null) {
                                        pending = new NodeVector(new TreeNode[16]);
                                    }
                                    if (node != null) {
                                        pending.add(node);
                                        node = null;
                                    }
                                    pending.add(delegate);
                                }
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    node = NodeVectors.pop(pending);
                }
                if (!toggleSubscriber.node.attached) {
                    Checks.fail("visitChildren called on an unattached node");
                }
                // Then visit the children, depth first
                NodeVector branches = new NodeVector(new TreeNode[16]);
                TreeNode root = toggleSubscriber.node;
                TreeNode firstChild = root.child;
                if (firstChild == null) {
                    NodeVectors.addChildren(branches, root);
                } else {
                    branches.add(firstChild);
                }
                while (true) {
                    int size = branches.size;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    TreeNode current = (TreeNode) branches.removeAt(size);
                    if ((current.childKindSet & 0x400) == 0) {
                        NodeVectors.addChildren(branches, current);
                        continue;
                    }
                    for (; current != null; current = current.child) {
                        if ((current.kindSet & 0x400) != 0) {
                            NodeVector delegates = null;
                            while (current != null) {
                                if (current instanceof TargetNode) {
                                    if (TargetVisitor.acceptSecondary((TargetNode) current)) {
                                        return unit;
                                    }
                                } else if ((current.kindSet & 0x400) != 0 && current instanceof CompositeNode) {
                                    TreeNode delegate = ((CompositeNode) current).firstDelegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (delegates == null) {
                                                    delegates = new NodeVector(new TreeNode[16]);
                                                }
                                                if (current != null) {
                                                    delegates.add(current);
                                                    current = null;
                                                }
                                                delegates.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeVectors.pop(delegates);
                            }
                            break;
                        }
                    }
                }
                // Reached only when no accept call returned true, because those return early. NONE
                // does nothing, PENDING sets found on the holder, and any other state is executed.
                if (!Equality.areEqual(toggleSubscriber.state, Action.NONE)) {
                    if (Equality.areEqual(toggleSubscriber.state, Action.PENDING)) {
                        booleanHolder.found = true;
                    } else {
                        toggleSubscriber.state.execute();
                    }
                }
                return unit;
            }
        }
    }
}
