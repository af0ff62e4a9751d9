/*
 * Event sink for tree building: extends Vt.g_2 with calls that set the output DOMResult, switch
 * fragment mode and append five further kinds of node.
 */
package app.xml.tree;

import javax.xml.transform.dom.DOMResult;

interface TreeSink extends Vt.g_2 {

    void setOutputNode(DOMResult result);

    void appendComment(Ou.b_2 comment);

    void appendEntityReference(Ou.h_2 reference);

    void appendProcessingInstruction(Ou.p_2 instruction);

    void appendCdata(Ou.q_2 cdata);

    void appendTypeDeclaration(Ou.d_2 declaration);

    void setFragmentMode(boolean fragment);
}
