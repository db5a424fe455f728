/*
 * Pairs a list of ExprDto expressions with javax.script Bindings holding script variables.
 * cloneWithExpressions builds a new instance with another list but the same Bindings object, so
 * variable changes made through either are seen by both.
 */
package cz.talberia.smart.core.model;

import java.util.Collections;
import java.util.List;

import javax.script.Bindings;

public class ExpressionBindings { 

    final List<ExprDto> exprList;
    final Bindings jsBindings;
    
    public ExpressionBindings(List<ExprDto> exprList, Bindings jsBindings) {
        this.exprList = exprList;
        this.jsBindings = jsBindings;
    }
    
    public ExpressionBindings(Bindings jsBindings) {
    	// Starts from an immutable empty list.
    	this(Collections.emptyList(), jsBindings);
    }
    
    public ExpressionBindings cloneWithExpressions(List<ExprDto> exprList) {
        return new ExpressionBindings(exprList, jsBindings);
    }
    
    public Bindings getJsBindings() {
        return jsBindings;
    }
    
    public List<ExprDto> getExprList() {
        return exprList;
    }
}
