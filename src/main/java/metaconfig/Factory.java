package metaconfig;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermList;
import aterm.pure.PureFactory;

import metaconfig.types.ButtonDescription;
import metaconfig.types.ButtonDescriptionList;
import metaconfig.types.Configuration;
import metaconfig.types.MenuTitles;
import metaconfig.types.ModuleName;
import metaconfig.types.Properties;
import metaconfig.types.Property;

/**
 * Builds every metaconfig term on a PureFactory. Each typed term is made from a prototype through
 * the PureFactory's shared-object table, under a function symbol of its own, so that equal terms
 * are one object and never one of their plain terms.
 */
public class Factory
{
  private PureFactory factory;

  private Configuration protoConfiguration_List;
  private Property protoProperty_Button;
  private Property protoProperty_Extension;
  private ModuleName protoModuleName_Wildcard;

  private Properties protoProperties;
  private Properties emptyProperties;
  private ButtonDescriptionList protoButtonDescriptionList;
  private ButtonDescriptionList emptyButtonDescriptionList;
  private MenuTitles protoMenuTitles;
  private MenuTitles emptyMenuTitles;

  public Factory(PureFactory factory)
  {
    this.factory = factory;
    protoConfiguration_List = new metaconfig.types.configuration.List(this);
    protoProperty_Button = new metaconfig.types.property.Button(this);
    protoProperty_Extension = new metaconfig.types.property.Extension(this);
    protoModuleName_Wildcard = new metaconfig.types.modulename.Wildcard(this);
    protoProperties = new Properties(this);
    emptyProperties = makeProperties(null, null);
    protoButtonDescriptionList = new ButtonDescriptionList(this);
    emptyButtonDescriptionList = makeButtonDescriptionList(null, null);
    protoMenuTitles = new MenuTitles(this);
    emptyMenuTitles = makeMenuTitles((ATerm) null, null);
  }

  public PureFactory getPureFactory()
  {
    return factory;
  }

  private AbstractType build(AbstractType prototype, AFun fun, ATerm[] args, ATermList annos)
  {
    synchronized (prototype) {
      prototype.initHashCode(annos, fun, args);
      return (AbstractType) factory.build(prototype);
    }
  }

  private AbstractType build(AbstractType prototype, String name, ATerm... args)
  {
    return build(prototype, factory.makeAFun(name, args.length, false), args, factory.makeList());
  }

  private ATerm str(String value)
  {
    return factory.makeAppl(factory.makeAFun(value, 0, true));
  }

  private ATerm plain(String name, ATerm... args)
  {
    return factory.makeAppl(factory.makeAFun(name, args.length, false), args);
  }

  public Configuration makeConfiguration_List(AFun fun, ATerm[] args, ATermList annos)
  {
    return (Configuration) build(protoConfiguration_List, fun, args, annos);
  }

  public Configuration makeConfiguration_List(Properties list)
  {
    return (Configuration) build(protoConfiguration_List, "_Configuration_List", list);
  }

  public ATerm toTerm(metaconfig.types.configuration.List arg)
  {
    return plain("list", arg.getList().toTerm());
  }

  public Property makeProperty_Button(AFun fun, ATerm[] args, ATermList annos)
  {
    return (Property) build(protoProperty_Button, fun, args, annos);
  }

  public Property makeProperty_Button(String module, ButtonDescriptionList descriptions, ATerm actions)
  {
    return (Property) build(protoProperty_Button, "_Property_Button", str(module), descriptions, actions);
  }

  public ATerm toTerm(metaconfig.types.property.Button arg)
  {
    return plain("button", str(arg.getModule()), arg.getDescriptions().toTerm(), arg.getActions());
  }

  public Property makeProperty_Extension(AFun fun, ATerm[] args, ATermList annos)
  {
    return (Property) build(protoProperty_Extension, fun, args, annos);
  }

  public Property makeProperty_Extension(String language, String extension)
  {
    return (Property) build(protoProperty_Extension, "_Property_Extension", str(language), str(extension));
  }

  public ATerm toTerm(metaconfig.types.property.Extension arg)
  {
    return plain("extension", str(arg.getLanguage()), str(arg.getExtension()));
  }

  public ModuleName makeModuleName_Wildcard(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ModuleName) build(protoModuleName_Wildcard, fun, args, annos);
  }

  public ModuleName makeModuleName_Wildcard()
  {
    return (ModuleName) build(protoModuleName_Wildcard, "_ModuleName_Wildcard");
  }

  public ATerm toTerm(metaconfig.types.modulename.Wildcard arg)
  {
    return plain("wildcard");
  }

  private ATermList reverseList(ATermList list)
  {
    ATermList reversed = list.getEmpty();
    for (; !list.isEmpty(); list = list.getNext()) {
      reversed = reversed.insert(list.getFirst());
    }
    return reversed;
  }

  private ATermList concatList(ATermList first, ATermList second)
  {
    for (ATermList rest = reverseList(first); !rest.isEmpty(); rest = rest.getNext()) {
      second = second.insert(rest.getFirst());
    }
    return second;
  }

  public Properties makeProperties()
  {
    return emptyProperties;
  }

  public Properties makeProperties(Property head, Properties tail)
  {
    synchronized (protoProperties) {
      protoProperties.initHashCode(factory.makeList(), head, tail);
      return (Properties) factory.build(protoProperties);
    }
  }

  public Properties reverse(Properties arg)
  {
    return (Properties) reverseList(arg);
  }

  public Properties concat(Properties arg0, Properties arg1)
  {
    return (Properties) concatList(arg0, arg1);
  }

  public Properties append(Properties list, Property tail)
  {
    return concat(list, makeProperties(tail, emptyProperties));
  }

  public ButtonDescriptionList makeButtonDescriptionList()
  {
    return emptyButtonDescriptionList;
  }

  public ButtonDescriptionList makeButtonDescriptionList(ButtonDescription head, ButtonDescriptionList tail)
  {
    synchronized (protoButtonDescriptionList) {
      protoButtonDescriptionList.initHashCode(factory.makeList(), head, tail);
      return (ButtonDescriptionList) factory.build(protoButtonDescriptionList);
    }
  }

  public ButtonDescriptionList reverse(ButtonDescriptionList arg)
  {
    return (ButtonDescriptionList) reverseList(arg);
  }

  public ButtonDescriptionList concat(ButtonDescriptionList arg0, ButtonDescriptionList arg1)
  {
    return (ButtonDescriptionList) concatList(arg0, arg1);
  }

  public ButtonDescriptionList append(ButtonDescriptionList list, ButtonDescription tail)
  {
    return concat(list, makeButtonDescriptionList(tail, emptyButtonDescriptionList));
  }

  public MenuTitles makeMenuTitles()
  {
    return emptyMenuTitles;
  }

  public MenuTitles makeMenuTitles(String head, MenuTitles tail)
  {
    return makeMenuTitles(str(head), tail);
  }

  private MenuTitles makeMenuTitles(ATerm head, MenuTitles tail)
  {
    synchronized (protoMenuTitles) {
      protoMenuTitles.initHashCode(factory.makeList(), head, tail);
      return (MenuTitles) factory.build(protoMenuTitles);
    }
  }

  public MenuTitles reverse(MenuTitles arg)
  {
    return (MenuTitles) reverseList(arg);
  }

  public MenuTitles concat(MenuTitles arg0, MenuTitles arg1)
  {
    return (MenuTitles) concatList(arg0, arg1);
  }

  public MenuTitles append(MenuTitles list, String tail)
  {
    return concat(list, makeMenuTitles(tail, emptyMenuTitles));
  }
}
