/*
 * Receives parser events and writes them into a DOM tree reached through owner. Text becomes new
 * children of the owner's current node, attributes that node lacks are added, and augmentations
 * found under ATTRIBUTE_PSVI and ELEMENT_PSVI are passed on to the nodes. setOutputNode must run
 * first: text handling calls l on the node it stores, and that node's class decides which typed
 * paths run. Most other callbacks are empty.
 */
package app.xml.tree;

import javax.xml.transform.dom.DOMResult;

import vt.L_2;
import vt.M_2;
import vt.X_2;
import vt.Z_2;
import vt.a0_2;

final class TreeBuildingHandler implements TreeSink {
    private final LeaderboardState owner;
    /**
     * Set only by setOutputNode; o0 calls l on it, so text that arrives before a non-null output
     * node throws NullPointerException.
     */
    private Ou.f_2 currentNode;
    /**
     * The same object as currentNode when that node is a vt.j_2, else null; null sends O down the
     * plain q0 path and makes p skip type info.
     */
    private vt.j_2 currentElement;
    private boolean fragmentMode;
    private boolean schemaAware;
    /**
     * Reused for every attribute name: attributes.d fills it, and it is read at once, before the
     * next index overwrites it.
     */
    private final Vt.c_2 scratchName = new Vt.c_2();

    public TreeBuildingHandler(LeaderboardState owner) {
        this.owner = owner;
    }

    private boolean applyTypeInfo(vt.a_2 node, Yt.a_2 typeInfo) {
        // The whole typeInfo is also passed to the node, but only for Z_2 outputs.
        if (this.schemaAware) {
            ((X_2) node).p1(typeInfo);
        }

        // c() is preferred and b() is the fallback; when both are null, nothing is set and false
        // is returned, so the caller skips its p1 call.
        Yt.u_2 complexType = typeInfo.c();
        if (complexType == null) {
            Yt.w_2 simpleType = typeInfo.b();
            if (simpleType != null) {
                node.m1(simpleType);
                return ((At.m_2) simpleType).C();
            } else {
                return false;
            }
        } else {
            node.m1(complexType);
            return ((At.m_2) complexType).C();
        }
    }

    @Override
    public void H(Vt.a_2 augmentations) {

    }

    @Override
    public void J(String first, String second, String third, Vt.a_2 augmentations) {

    }

    @Override
    public void K(Vt.h_2 location, String name, Vt.b_2 context, Vt.a_2 augmentations) {

    }

    @Override
    public void appendComment(Ou.b_2 comment) {

    }

    @Override
    public void O(Vt.c_2 name, Vt.d_2 attributes, Vt.a_2 augmentations) {
        // The attributes already on the owner's current node are matched by index with the
        // incoming list, so index i must name the same attribute on both sides.
        Ou.i_2 element = (Ou.i_2) this.owner.getCurrentNode();
        Ou.l_2 attrList = element.getAttributes();
        int existing = attrList.getLength();
        if (this.currentElement != null) {
            // Only existing attributes that have an ATTRIBUTE_PSVI entry get type info; when
            // applyTypeInfo returns true, p1 is also called on the element with that attribute.
            for(int i = 0; i < existing; ++i) {
                vt.a_2 attr = (vt.a_2) attrList.e(i);
                Yt.a_2 attrAugs = (Yt.a_2) attributes.f(i).c("ATTRIBUTE_PSVI");
                if (attrAugs != null && this.applyTypeInfo(attr, attrAugs)) {
                    ((L_2) element).p1(attr, true);
                }
            }
        }

        int total = attributes.getLength();
        // Incoming attributes past the existing count are new; for example, 2 existing and 5
        // incoming adds indices 2, 3 and 4.
        if (total > existing) {
            if (this.currentElement == null) {
                for(int i = existing; i < total; ++i) {
                    attributes.d(i, this.scratchName);
                    Vt.c_2 attributeName = this.scratchName;
                    // Without a vt.j_2 output, the new attribute is added from the name parts r
                    // and i plus its value only, with no type info.
                    element.q0(attributeName.r, attributeName.i, attributes.getValue(i));
                }
            } else {
                for(int i = existing; i < total; ++i) {
                    attributes.d(i, this.scratchName);
                    Vt.c_2 attributeName = this.scratchName;
                    // With a vt.j_2 output, the attribute is created from r, i and e, given its
                    // value, added to the element and typed like the existing ones, and l1(false)
                    // is called on it last.
                    vt.a_2 attr = (vt.a_2) this.currentElement.t1(attributeName.r, attributeName.i, attributeName.e);
                    attr.s0(attributes.getValue(i));
                    element.t(attr);
                    Yt.a_2 attrAugs = (Yt.a_2) attributes.f(i).c("ATTRIBUTE_PSVI");
                    if (attrAugs != null && this.applyTypeInfo(attr, attrAugs)) {
                        ((L_2) element).p1(attr, true);
                    }

                    attr.l1(false);
                }
            }

        }
    }

    @Override
    public void appendProcessingInstruction(Ou.p_2 instruction) {

    }

    @Override
    public void T(Vt.j_2 text, Vt.a_2 augmentations) {
        this.o0(text, augmentations);
    }

    @Override
    public void appendEntityReference(Ou.h_2 reference) {

    }

    @Override
    public void b(String first, String second, Vt.a_2 augmentations) {

    }

    @Override
    public void setFragmentMode(boolean fragment) {
        this.fragmentMode = fragment;
    }

    @Override
    public void appendCdata(Ou.q_2 cdata) {

    }

    @Override
    public void e(Vt.j_2 text, Vt.a_2 augmentations) {

    }

    @Override
    public void f(String target, Vt.j_2 text, Vt.a_2 augmentations) {

    }

    @Override
    public void h(String first, String second, String third, Vt.a_2 augmentations) {

    }

    @Override
    public void h0(Vt.a_2 augmentations) {

    }

    @Override
    public void m0(String name, Vt.i_2 identifier, String label, Vt.a_2 augmentations) {

    }

    @Override
    public void o0(Vt.j_2 element, Vt.a_2 augmentations) {
        // In fragment mode text is dropped. Otherwise it is turned into a string, given to l on
        // currentNode, and the result is appended through b0 to the owner's current node.
        if (!this.fragmentMode) {
            Ou.i_2 parent = (Ou.i_2) this.owner.getCurrentNode();
            String content = element.toString();
            parent.b0(this.currentNode.l(content));
        }
    }

    @Override
    public void p(Vt.c_2 name, Vt.a_2 augmentations) {
        Ou.m_2 node = this.owner.getCurrentNode();
        // Type info is applied only when there are augmentations and a vt.j_2 output; a missing
        // ELEMENT_PSVI entry leaves the node unchanged.
        if (augmentations != null && this.currentElement != null) {
            Yt.b_2 elementInfo = (Yt.b_2) augmentations.c("ELEMENT_PSVI");
            if (elementInfo != null) {
                if (this.schemaAware) {
                    ((a0_2) node).t1(elementInfo);
                }

                // c() is tried first and b() is used when it is null; the result goes to s1 even
                // when both are null.
                Yt.w_2 type = elementInfo.c();
                if (type == null) {
                    type = elementInfo.b();
                }

                ((M_2) node).s1(type);
            }
        }
    }

    @Override
    public void q(String name, Vt.a_2 augmentations) {
    }

    @Override
    public void appendTypeDeclaration(Ou.d_2 declaration) {

    }

    @Override
    public void s(Vt.c_2 name, Vt.d_2 attributes, Vt.a_2 augmentations) {
        // Attributes are handled before element type info, both against the owner's current node.
        this.O(name, attributes, augmentations);
        this.p(name, augmentations);
    }

    @Override
    public void t0(Xt.g_2 source) {

    }

    @Override
    public void setOutputNode(DOMResult domResult) {
        this.fragmentMode = false;
        Ou.f_2 root = null;
        if (domResult != null)
        {
            Ou.m_2 parent1 = domResult.getNode();
            // When J() returns 9, the given node itself is the root; otherwise x0() of it is used.
            // The root's class then sets currentElement and schemaAware.
            if (parent1.J() == 9) {
                root = (Ou.f_2) parent1;
            } else {
                root = parent1.x0();
            }
            this.currentNode = root;
            this.currentElement = currentNode instanceof vt.j_2 ? ((vt.j_2) currentNode) : null;
            this.schemaAware = currentNode instanceof Z_2;
        }
        else
        {
            this.currentNode = null;
            this.currentElement = null;
            this.schemaAware = false;
        }
    }

    @Override
    public void x(Vt.a_2 augmentations) {
    }
}
